/*
 * Connects a JobChipsViewModel to its layout. The constructor finds the required rc_chips view as
 * a ScrollViewMaxHeight and rv_chips as a RecyclerView in the given root, then stores them. unbind
 * clears both fields and the target, and throws if called again after clearing.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;

public class JobChipsViewModel_ViewBinding implements Unbinder {
  private JobChipsViewModel target;

  @UiThread
  public JobChipsViewModel_ViewBinding(JobChipsViewModel target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.rc_chips, "field 'container'", ScrollViewMaxHeight.class);
    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobChipsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rvChips = null;
  }
}
