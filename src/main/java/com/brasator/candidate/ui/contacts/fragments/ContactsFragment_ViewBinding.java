/*
 * Binds the fragment's five view fields from the inflated layout and routes clicks on the
 * add-contact and import buttons to the fragment's addContact and importContactsClicked, then
 * undoes all of it in unbind. Both listeners extend DebouncingOnClickListener, so rapid repeated
 * taps are collapsed into one call. The two view fields keep the clicked views so unbind can
 * remove their listeners; unbind may run only once.
 */
package com.brasator.candidate.ui.contacts.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  private View view7f0a004d;

  private View view7f0a0068;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so layout mismatches fail here at bind time.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.tvContactsAdded = Utils.findRequiredViewAsType(source, R.id.tv_added_contacts, "field 'tvContactsAdded'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bt_add_contact_1, "field 'btAddContact' and method 'addContact'");
    target.btAddContact = view;
    view7f0a004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'btImport' and method 'importContactsClicked'");
    target.btImport = Utils.castView(view, R.id.bt_import, "field 'btImport'", Button.class);
    view7f0a0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importContactsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContacts = null;
    target.tvContactsAdded = null;
    target.progressBar = null;
    target.btAddContact = null;
    target.btImport = null;

    view7f0a004d.setOnClickListener(null);
    view7f0a004d = null;
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
