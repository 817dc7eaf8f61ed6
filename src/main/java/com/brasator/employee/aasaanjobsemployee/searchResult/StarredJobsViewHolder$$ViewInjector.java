/*
 * Binds the five row views of a StarredJobsViewHolder by resource id and clears them again. inject
 * looks up each id with findRequiredView, passing the field name for its error message, then
 * castView assigns the view to the matching field on the target. reset sets all five fields back
 * to null. ButterKnife.inject in the holder's constructor drives this lookup.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class StarredJobsViewHolder$$ViewInjector<T extends StarredJobsViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the inflated row layout; the field name lets a missing view be
    // reported against the field it was meant for.
    view = (View) finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.job_title, "field 'jobTitle'");
    view = (View) finder.findRequiredView(source, R.id.job_exp, "field 'experience'");
    target.experience = finder.castView(view, R.id.job_exp, "field 'experience'");
    view = (View) finder.findRequiredView(source, R.id.job_salary, "field 'jobSalary'");
    target.jobSalary = finder.castView(view, R.id.job_salary, "field 'jobSalary'");
    view = (View) finder.findRequiredView(source, R.id.job_location, "field 'jobLocation'");
    target.jobLocation = finder.castView(view, R.id.job_location, "field 'jobLocation'");
    view = (View) finder.findRequiredView(source, R.id.star_icon, "field 'starIcon'");
    target.starIcon = finder.castView(view, R.id.star_icon, "field 'starIcon'");
  }

  /**
   * Releases the five view references; the holder's getters return null until inject runs again.
   */
  @Override public void reset(T target) {
    target.jobTitle = null;
    target.experience = null;
    target.jobSalary = null;
    target.jobLocation = null;
    target.starIcon = null;
  }
}
