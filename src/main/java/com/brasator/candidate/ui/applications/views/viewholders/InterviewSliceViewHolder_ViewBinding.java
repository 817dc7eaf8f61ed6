/*
 * Connects InterviewSliceViewHolder's layout and text fields to children of the item view, and
 * clears both fields when unbind is called.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class InterviewSliceViewHolder_ViewBinding implements Unbinder {
  private InterviewSliceViewHolder target;

  @UiThread
  public InterviewSliceViewHolder_ViewBinding(InterviewSliceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvSlice = Utils.findRequiredViewAsType(source, R.id.tv_slice, "field 'tvSlice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewSliceViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.tvSlice = null;
  }
}
