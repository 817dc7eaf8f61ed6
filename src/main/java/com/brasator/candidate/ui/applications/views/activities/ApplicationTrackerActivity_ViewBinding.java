/*
 * Binds ApplicationTrackerActivity's toolbar field to the tb_tracker view and clears it again on
 * unbind.
 */
package com.brasator.candidate.ui.applications.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ApplicationTrackerActivity_ViewBinding implements Unbinder {
  private ApplicationTrackerActivity target;

  @UiThread
  public ApplicationTrackerActivity_ViewBinding(ApplicationTrackerActivity target) {
    // With no root view given, the activity's window decor view is searched, so the view must be
    // in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationTrackerActivity_ViewBinding(ApplicationTrackerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_tracker, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationTrackerActivity target = this.target;
    // A second unbind throws; the local copy lets the field be cleared first and then the toolbar
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
