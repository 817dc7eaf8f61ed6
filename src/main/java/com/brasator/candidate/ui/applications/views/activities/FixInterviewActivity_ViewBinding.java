/*
 * ButterKnife bindings attach to a view tree and must be released with unbind, after which the
 * activity's toolbar field is null again.
 */
package com.brasator.candidate.ui.applications.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

/**
 * ButterKnife binding for FixInterviewActivity. It assigns the annotated view field and clears it
 * again on unbind.
 */
public class FixInterviewActivity_ViewBinding implements Unbinder {
  private FixInterviewActivity target;

  @UiThread
  public FixInterviewActivity_ViewBinding(FixInterviewActivity target) {
    // The window's decor view serves as the root, so the toolbar is searched for in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixInterviewActivity_ViewBinding(FixInterviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.toolbar is missing or is not a Toolbar. The quoted
    // text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixInterviewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so the binding stops holding the activity.
    this.target = null;

    target.toolbar = null;
  }
}
