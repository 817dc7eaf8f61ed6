/*
 * Binds JD_SelViewModel's view field to the v_jd_sel view under a source view and clears it on
 * unbind. A second unbind throws.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_SelViewModel_ViewBinding implements Unbinder {
  private JD_SelViewModel target;

  @UiThread
  public JD_SelViewModel_ViewBinding(JD_SelViewModel target, View source) {
    this.target = target;

    // findRequiredView throws when v_jd_sel is absent. There is no type check because the field is
    // a plain View.
    target.view = Utils.findRequiredView(source, R.id.v_jd_sel, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_SelViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
