/*
 * Fills ProfessionalDetailsViewModel's contentViews with its experience, current-salary,
 * expected-salary and notice-period rows in that order, after the parent binding has run. unbind
 * clears the list and then lets the parent unbind. Every row is a required ContentView lookup, so
 * a layout lacking one of these ids fails during construction instead of later in bind.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ContentView;

public class ProfessionalDetailsViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private ProfessionalDetailsViewModel target;

  @UiThread
  public ProfessionalDetailsViewModel_ViewBinding(ProfessionalDetailsViewModel target,
      View source) {
    super(target, source);

    this.target = target;

    target.contentViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cv_exp, "field 'contentViews'", ContentView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_current_salary, "field 'contentViews'", ContentView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_expected_salary, "field 'contentViews'", ContentView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_notice_period, "field 'contentViews'", ContentView.class));
  }

  @Override
  public void unbind() {
    ProfessionalDetailsViewModel target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentViews = null;

    super.unbind();
  }
}
