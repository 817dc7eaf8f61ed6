/*
 * Binds CityFragment's two RecyclerViews and its max-height chip container from the fragment's
 * root view. Each lookup is required, so a missing id fails at bind time. unbind nulls the three
 * fields again.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  @UiThread
  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.rc_chips, "field 'container'", ScrollViewMaxHeight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws rather than touching
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChips = null;
    target.rvCity = null;
    target.container = null;
  }
}
