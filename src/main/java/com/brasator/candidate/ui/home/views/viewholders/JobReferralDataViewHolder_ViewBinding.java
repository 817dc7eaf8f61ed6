/*
 * Binds the referred-job row's title and organization text views into the holder's list when
 * constructed, and unbind releases that list; unbind may be called only once.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobReferralDataViewHolder_ViewBinding implements Unbinder {
  private JobReferralDataViewHolder target;

  @UiThread
  public JobReferralDataViewHolder_ViewBinding(JobReferralDataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is absent or has another type; listFilteringNull then drops
    // null entries, so the list holds the views found, title first.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
            "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JobReferralDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
