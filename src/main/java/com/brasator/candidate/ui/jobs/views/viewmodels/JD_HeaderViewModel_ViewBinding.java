/*
 * Generated ButterKnife binder. The constructor finds the ahv_header ApplicationHeaderView and
 * stores it on JD_HeaderViewModel, and unbind sets the field back to null.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationHeaderView;

public class JD_HeaderViewModel_ViewBinding implements Unbinder {
  private JD_HeaderViewModel target;

  @UiThread
  public JD_HeaderViewModel_ViewBinding(JD_HeaderViewModel target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.ahv_header, "field 'headerView'", ApplicationHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_HeaderViewModel target = this.target;
    // Unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
  }
}
