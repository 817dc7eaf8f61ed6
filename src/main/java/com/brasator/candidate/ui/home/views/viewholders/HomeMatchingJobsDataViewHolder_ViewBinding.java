/*
 * Collects the row's four job text views into the holder's textViews list, in the order title,
 * organization, location, salary, and nulls the list on unbind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeMatchingJobsDataViewHolder_ViewBinding implements Unbinder {
  private HomeMatchingJobsDataViewHolder target;

  @UiThread
  public HomeMatchingJobsDataViewHolder_ViewBinding(HomeMatchingJobsDataViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw rather than return null, so listFilteringNull gets four views and
    // keeps all of them.
    target.textViews = Utils.listFilteringNull(
      Utils.<TextView>findRequiredViewAsType(source, R.id.tv_title, "field 'textViews'", TextView.class),
      Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class),
      Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", TextView.class),
      Utils.<TextView>findRequiredViewAsType(source, R.id.tv_salary_range, "field 'textViews'", TextView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMatchingJobsDataViewHolder target = this.target;
    // The first call clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
