/*
 * Fills the delegate's RecyclerView and filter header fields by looking up their ids in the given
 * root view, each checked against the expected type, and clears them again on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;

public class OtherFiltersViewDelegate_ViewBinding implements Unbinder {
  private OtherFiltersViewDelegate target;

  @UiThread
  public OtherFiltersViewDelegate_ViewBinding(OtherFiltersViewDelegate target, View source) {
    this.target = target;

    target.rvOtherFilterFilter = Utils.findRequiredViewAsType(source, R.id.rv_other_filters, "field 'rvOtherFilterFilter'", RecyclerView.class);
    target.fhOthers = Utils.findRequiredViewAsType(source, R.id.fh_other_filters, "field 'fhOthers'", FilterHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call drops the target.
    OtherFiltersViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOtherFilterFilter = null;
    target.fhOthers = null;
  }
}
