/*
 * Looks up the fragment's two RecyclerViews and the ScrollViewMaxHeight by id in the given root
 * view and assigns them to its fields. findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type. unbind nulls the fields, and a second unbind throws
 * IllegalStateException.
 */
package com.brasator.candidate.base.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;

public class MultiselectFragment_ViewBinding implements Unbinder {
  private MultiselectFragment target;

  @UiThread
  public MultiselectFragment_ViewBinding(MultiselectFragment target, View source) {
    this.target = target;

    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.rc_chips, "field 'container'", ScrollViewMaxHeight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiselectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind detectable.
    this.target = null;

    target.rvChips = null;
    target.rvCity = null;
    target.container = null;
  }
}
