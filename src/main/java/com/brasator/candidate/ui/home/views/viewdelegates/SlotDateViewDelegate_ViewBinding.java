/*
 * Sets the delegate's rvSlots from the view tree and nulls it again on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SlotDateViewDelegate_ViewBinding implements Unbinder {
  private SlotDateViewDelegate target;

  @UiThread
  public SlotDateViewDelegate_ViewBinding(SlotDateViewDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_slots is missing or is not a RecyclerView.
    target.rvSlots = Utils.findRequiredViewAsType(source, R.id.rv_slots, "field 'rvSlots'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotDateViewDelegate target = this.target;
    // target is nulled by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSlots = null;
  }
}
