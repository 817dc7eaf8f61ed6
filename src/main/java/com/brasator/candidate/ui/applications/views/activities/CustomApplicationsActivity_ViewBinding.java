/*
 * Binds CustomApplicationsActivity's pager field to the vp_applications view and clears it again
 * on unbind.
 */
package com.brasator.candidate.ui.applications.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.SwipeControlViewPager;

public class CustomApplicationsActivity_ViewBinding implements Unbinder {
  private CustomApplicationsActivity target;

  @UiThread
  public CustomApplicationsActivity_ViewBinding(CustomApplicationsActivity target) {
    // Uses the window decor view as the root to search when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomApplicationsActivity_ViewBinding(CustomApplicationsActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_applications, "field 'pager'", SwipeControlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomApplicationsActivity target = this.target;
    // Unbind can be called only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
