/*
 * Assigns the three annotated views of a ContactsViewHolder from its row, and clears them again on
 * unbind. A missing or mistyped id makes the constructor fail. A second unbind throws because the
 * target is already cleared.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ContactsViewHolder_ViewBinding implements Unbinder {
  private ContactsViewHolder target;

  @UiThread
  public ContactsViewHolder_ViewBinding(ContactsViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivAJ = Utils.findRequiredViewAsType(source, R.id.iv_aj, "field 'ivAJ'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSource = null;
    target.ivAJ = null;
  }
}
