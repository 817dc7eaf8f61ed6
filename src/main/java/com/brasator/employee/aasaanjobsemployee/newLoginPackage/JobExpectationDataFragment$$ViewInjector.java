/*
 * Binds the job expectation form to its fragment with ButterKnife. inject looks up each required
 * view by id and casts it into the matching field. It also attaches a click listener to the next
 * button that calls onNextClick. Finally it gathers the three text input layouts into one list, in
 * job role, salary, location order. reset nulls every field it set, so the fragment holds no views
 * after the layout is gone.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class JobExpectationDataFragment$$ViewInjector<T extends JobExpectationDataFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auth_job_role, "field 'mactvJobRole'");
    target.mactvJobRole = finder.castView(view, R.id.auth_job_role, "field 'mactvJobRole'");
    view = finder.findRequiredView(source, R.id.auth_location, "field 'actvLocation'");
    target.actvLocation = finder.castView(view, R.id.auth_location, "field 'actvLocation'");
    view = finder.findRequiredView(source, R.id.location_clear_text, "field 'ivClearLocation'");
    target.ivClearLocation = finder.castView(view, R.id.location_clear_text, "field 'ivClearLocation'");
    view = finder.findRequiredView(source, R.id.location_progress_bar, "field 'pLocationProgress'");
    target.pLocationProgress = finder.castView(view, R.id.location_progress_bar, "field 'pLocationProgress'");
    view = finder.findRequiredView(source, R.id.auth_salary, "field 'etSalary'");
    target.etSalary = finder.castView(view, R.id.auth_salary, "field 'etSalary'");
    view = finder.findRequiredView(source, R.id.auth_years, "field 'sExpYears'");
    target.sExpYears = finder.castView(view, R.id.auth_years, "field 'sExpYears'");
    view = finder.findRequiredView(source, R.id.auth_months, "field 'sExpMonths'");
    target.sExpMonths = finder.castView(view, R.id.auth_months, "field 'sExpMonths'");
    view = finder.findRequiredView(source, R.id.job_expectation_next, "method 'onNextClick'");
    // ButterKnife's debouncing listener suppresses a second click that arrives in quick
    // succession, so one tap runs onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNextClick();
      }
    });
    // The order of this list matters: the fragment reads index 0 as job role and index 1 as
    // salary. Reordering these ids would put error messages on the wrong layout.
    target.textInputLayouts = ButterKnife.Finder.listOf(
        finder.<TextInputLayout>findRequiredView(source, R.id.job_role_til, "field 'textInputLayouts'"), 
        finder.<TextInputLayout>findRequiredView(source, R.id.salary_til, "field 'textInputLayouts'"), 
        finder.<TextInputLayout>findRequiredView(source, R.id.location_til, "field 'textInputLayouts'")
    );
  }

  @Override public void reset(T target) {
    target.mactvJobRole = null;
    target.actvLocation = null;
    target.ivClearLocation = null;
    target.pLocationProgress = null;
    target.etSalary = null;
    target.sExpYears = null;
    target.sExpMonths = null;
    target.textInputLayouts = null;
  }
}
