/*
 * Connects an OfficeTimingsViewModel to its layout by finding the RecyclerView with id rv_jd and
 * storing it in rvJd; unbind clears that field and may be called only once.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class OfficeTimingsViewModel_ViewBinding implements Unbinder {
  private OfficeTimingsViewModel target;

  @UiThread
  public OfficeTimingsViewModel_ViewBinding(OfficeTimingsViewModel target, View source) {
    this.target = target;

    target.rvJd = Utils.findRequiredViewAsType(source, R.id.rv_jd, "field 'rvJd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeTimingsViewModel target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJd = null;
  }
}
