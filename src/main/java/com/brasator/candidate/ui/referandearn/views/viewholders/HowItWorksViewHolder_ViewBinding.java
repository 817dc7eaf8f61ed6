/*
 * Binds the ViewPager field of a HowItWorksViewHolder to the vp_how_it_works view of a row, and
 * clears it on unbind. Lookup fails with an error naming field 'viewPager' if the view is missing
 * or is not a ViewPager. unbind throws if it is called a second time.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HowItWorksViewHolder_ViewBinding implements Unbinder {
  private HowItWorksViewHolder target;

  @UiThread
  public HowItWorksViewHolder_ViewBinding(HowItWorksViewHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_how_it_works, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowItWorksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
