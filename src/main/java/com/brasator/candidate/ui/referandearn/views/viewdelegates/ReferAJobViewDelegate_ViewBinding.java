/*
 * Attaches a ReferAJobViewDelegate to its layout. The constructor finds the required RecyclerView
 * rv_refer_job inside source and stores it in rvReferJobs. unbind clears that field and the target
 * link.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferAJobViewDelegate_ViewBinding implements Unbinder {
  private ReferAJobViewDelegate target;

  @UiThread
  public ReferAJobViewDelegate_ViewBinding(ReferAJobViewDelegate target, View source) {
    this.target = target;

    target.rvReferJobs = Utils.findRequiredViewAsType(source, R.id.rv_refer_job, "field 'rvReferJobs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAJobViewDelegate target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReferJobs = null;
  }
}
