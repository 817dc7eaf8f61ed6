/*
 * Wires a MyContactsViewHolder to its row: binds the total-contacts TextView and gives the
 * contacts and sync buttons click listeners that both call openContacts. The two clickable views
 * are kept in fields so unbind can detach their listeners; unbind then drops every reference and
 * works only once.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MyContactsViewHolder_ViewBinding implements Unbinder {
  private MyContactsViewHolder target;

  private View viewBtContacts;

  private View viewIbSyncContacts;

  @UiThread
  public MyContactsViewHolder_ViewBinding(final MyContactsViewHolder target, View source) {
    this.target = target;

    target.tvTotalContacts = Utils.findRequiredViewAsType(source, R.id.tv_total_contacts, "field 'tvTotalContacts'", TextView.class);
    // The quoted method name goes into the error raised when bt_contacts is missing from the row.
    viewBtContacts = Utils.findRequiredView(source, R.id.bt_contacts, "method 'openContacts'");
    // DebouncingOnClickListener ignores clicks made before the main thread has processed the
    // previous one, so a quick double tap calls openContacts only once.
    viewBtContacts.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
    viewIbSyncContacts = Utils.findRequiredView(source, R.id.ib_sync_contacts, "method 'openContacts'");
    viewIbSyncContacts.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContactsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalContacts = null;

    // Removing the listeners keeps taps after unbind from reaching a holder that this binding no
    // longer refers to.
    viewBtContacts.setOnClickListener(null);
    viewBtContacts = null;
    viewIbSyncContacts.setOnClickListener(null);
    viewIbSyncContacts = null;
  }
}
