/*
 * Fills the textViews list of a JobFoReferralDataViewHolder with the row's title and organisation
 * views, and clears it on unbind.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobFoReferralDataViewHolder_ViewBinding implements Unbinder {
  private JobFoReferralDataViewHolder target;

  @UiThread
  public JobFoReferralDataViewHolder_ViewBinding(JobFoReferralDataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView, so the list is built only
    // when both exist. listFilteringNull then returns them in the order title, organisation.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFoReferralDataViewHolder target = this.target;
    // unbind works only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
