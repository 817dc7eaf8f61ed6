/*
 * Links SelectContactDialog's six view fields to views in its inflated layout and releases them.
 * The constructor resolves each id with Utils.findRequiredViewAsType, which throws when a view is
 * missing or has a different type, so the layout must contain all six ids. unbind takes the target
 * and throws IllegalStateException if it was already cleared. It then sets the reference to null
 * so a repeat call fails the same way, and nulls each field so the dialog no longer holds its
 * views.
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

public class SelectContactDialog_ViewBinding implements Unbinder {
  private SelectContactDialog target;

  @UiThread
  public SelectContactDialog_ViewBinding(SelectContactDialog target, View source) {
    this.target = target;

    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'emailLabel'", TextView.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'phoneLabel'", TextView.class);
    target.emailRecyclerView = Utils.findRequiredViewAsType(source, R.id.email_rv, "field 'emailRecyclerView'", RecyclerView.class);
    target.phoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'phoneRecyclerView'", RecyclerView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactName = null;
    target.emailLabel = null;
    target.phoneLabel = null;
    target.emailRecyclerView = null;
    target.phoneRecyclerView = null;
    target.btConfirm = null;
  }
}
