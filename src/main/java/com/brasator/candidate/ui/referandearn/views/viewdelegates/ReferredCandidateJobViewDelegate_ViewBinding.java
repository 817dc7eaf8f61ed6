/*
 * Binds a ReferredCandidateJobViewDelegate to its item view. The constructor finds the required
 * bt_view_details button, gives it a debouncing click listener that calls openJobDetails, and
 * collects five required text views into the target's textViews list. unbind clears the list,
 * detaches the click listener and drops both stored references. A second unbind throws
 * IllegalStateException.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferredCandidateJobViewDelegate_ViewBinding implements Unbinder {
  private ReferredCandidateJobViewDelegate target;

  /**
   * Holds the button so that unbind can remove the listener set on it.
   */
  private View view2131361944;

  @UiThread
  public ReferredCandidateJobViewDelegate_ViewBinding(ReferredCandidateJobViewDelegate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_view_details, "method 'openJobDetails'");
    view2131361944 = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap
    // calls openJobDetails once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openJobDetails();
      }
    });
    // The list order is title, organization, location, salary, experience, matching the order of
    // ids in the @BindViews annotation.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_salary, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferredCandidateJobViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;

    // Removing the listener here stops a click after unbind from calling into the released target.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
