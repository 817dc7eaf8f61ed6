/*
 * Butter Knife binder for ChangeMobileActivity that finds the toolbar and the ViewPager under the
 * window's decor view, casts them and assigns the activity's fields. unbind nulls both and throws
 * if called a second time. No listeners are attached, so it keeps no view references other than
 * target.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.vp_mobile_change, "field 'vpMobileChange'");
    target.vpMobileChange = Utils.castView(view, R.id.vp_mobile_change, "field 'vpMobileChange'", ViewPager.class);
  }

  /**
   * target is cleared first, so a repeated call is caught by the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.vpMobileChange = null;
  }
}
