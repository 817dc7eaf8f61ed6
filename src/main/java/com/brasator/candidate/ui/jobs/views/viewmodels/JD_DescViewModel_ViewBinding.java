/*
 * Generated ButterKnife binder. The constructor finds the rv_jd RecyclerView and stores it in
 * JD_DescViewModel.rvDesc, and unbind sets that field back to null.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_DescViewModel_ViewBinding implements Unbinder {
  private JD_DescViewModel target;

  @UiThread
  public JD_DescViewModel_ViewBinding(JD_DescViewModel target, View source) {
    this.target = target;

    target.rvDesc = Utils.findRequiredViewAsType(source, R.id.rv_jd, "field 'rvDesc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_DescViewModel target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDesc = null;
  }
}
