/*
 * Fills ClearEditText's two icon fields from drawable resources. ButterKnife.bind(view) finds this
 * class by name and runs the single-argument constructor, which uses the view's own context.
 * unbind has nothing to release because only drawables are assigned.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brasator.candidate.R;

public class ClearEditText_ViewBinding implements Unbinder {

  @UiThread
  public ClearEditText_ViewBinding(ClearEditText target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public ClearEditText_ViewBinding(ClearEditText target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public ClearEditText_ViewBinding(ClearEditText target, Context context) {
    // ContextCompat.getDrawable resolves each icon for the given context's theme and API level.
    target.drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_close);
    target.drawableRightDark = ContextCompat.getDrawable(context, R.drawable.ic_close_dark);
  }

  @Override
  @CallSuper
  public void unbind() {}
}
