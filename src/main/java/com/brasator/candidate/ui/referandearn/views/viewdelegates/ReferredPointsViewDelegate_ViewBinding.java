/*
 * Assigns the delegate's rvPoints field from the rv_referral_points view in the source view,
 * failing at construction if that view is absent or not a RecyclerView. unbind nulls the field and
 * the target together, and calling it again throws IllegalStateException.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferredPointsViewDelegate_ViewBinding implements Unbinder {
  private ReferredPointsViewDelegate target;

  @UiThread
  public ReferredPointsViewDelegate_ViewBinding(ReferredPointsViewDelegate target, View source) {
    this.target = target;

    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_referral_points, "field 'rvPoints'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferredPointsViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoints = null;
  }
}
