/*
 * Points the value holder's text field at the TextView in its item view, then nulls it on unbind
 * so the holder keeps no view reference.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_ValueViewHolder_ViewBinding implements Unbinder {
  private JD_ValueViewHolder target;

  @UiThread
  public JD_ValueViewHolder_ViewBinding(JD_ValueViewHolder target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_ValueViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
