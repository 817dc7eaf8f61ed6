/*
 * Attaches a ReferAndEarnDataViewDelegate to its layout. The constructor finds the required
 * RecyclerView rv_refer_and_earn in source and stores it in rvReferAndEarn. unbind nulls that
 * field and the target link.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferAndEarnDataViewDelegate_ViewBinding implements Unbinder {
  private ReferAndEarnDataViewDelegate target;

  @UiThread
  public ReferAndEarnDataViewDelegate_ViewBinding(ReferAndEarnDataViewDelegate target, View source) {
    this.target = target;

    target.rvReferAndEarn = Utils.findRequiredViewAsType(source, R.id.rv_refer_and_earn, "field 'rvReferAndEarn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAndEarnDataViewDelegate target = this.target;
    // Because target is nulled right after this check, only the first unbind succeeds and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReferAndEarn = null;
  }
}
