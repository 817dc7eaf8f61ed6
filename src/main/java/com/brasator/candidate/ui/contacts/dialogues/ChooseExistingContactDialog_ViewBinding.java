/*
 * Connects the dialog's view fields to the views of its inflated layout and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or of another type, and assigns the view to the matching field. unbind first drops the
 * target reference, so a second call finds it null and throws IllegalStateException. It then nulls
 * every field so the dialog no longer holds its views.
 */
package com.brasator.candidate.ui.contacts.dialogues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ChooseExistingContactDialog_ViewBinding implements Unbinder {
  private ChooseExistingContactDialog target;

  @UiThread
  public ChooseExistingContactDialog_ViewBinding(ChooseExistingContactDialog target, View source) {
    this.target = target;

    target.btSendReferral = Utils.findRequiredViewAsType(source, R.id.bt_send_referral, "field 'btSendReferral'", Button.class);
    target.existingContactRV = Utils.findRequiredViewAsType(source, R.id.rv_existing_contact, "field 'existingContactRV'", RecyclerView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.unreferredTV = Utils.findRequiredViewAsType(source, R.id.tv_unreferred_desc, "field 'unreferredTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseExistingContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSendReferral = null;
    target.existingContactRV = null;
    target.nameTV = null;
    target.unreferredTV = null;
  }
}
