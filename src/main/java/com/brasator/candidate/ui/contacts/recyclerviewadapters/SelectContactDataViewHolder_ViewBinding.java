/*
 * Attaches the data text and radio icon views of a SelectContactDataViewHolder from its row, and
 * nulls them on unbind so the holder drops its references. Missing or mistyped ids fail at
 * construction, and unbinding twice throws.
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

public class SelectContactDataViewHolder_ViewBinding implements Unbinder {
  private SelectContactDataViewHolder target;

  @UiThread
  public SelectContactDataViewHolder_ViewBinding(SelectContactDataViewHolder target, View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_employee_referred_data, "field 'tvData'", TextView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.ivContact = null;
  }
}
