/*
 * Looks up each of the five row views by id through ButterKnife's Finder and assigns it into the
 * matching package-private field of a SearchListViewHolder. reset sets the same five fields back
 * to null.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomSalaryTextView;

public class SearchListViewHolder$$ViewInjector<T extends SearchListViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the layout has no such id;
    // castView casts the view to the field's type, so jobSalary must be a CustomSalaryTextView.
    view = finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.job_title, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.job_exp, "field 'experience'");
    target.experience = finder.castView(view, R.id.job_exp, "field 'experience'");
    view = finder.findRequiredView(source, R.id.job_salary, "field 'jobSalary'");
    target.jobSalary = finder.castView(view, R.id.job_salary, "field 'jobSalary'");
    view = finder.findRequiredView(source, R.id.job_location, "field 'jobLocation'");
    target.jobLocation = finder.castView(view, R.id.job_location, "field 'jobLocation'");
    view = finder.findRequiredView(source, R.id.star_icon, "field 'starIcon'");
    target.starIcon = finder.castView(view, R.id.star_icon, "field 'starIcon'");
  }

  @Override
  public void reset(T target) {
    target.jobTitle = null;
    target.experience = null;
    target.jobSalary = null;
    target.jobLocation = null;
    target.starIcon = null;
  }
}
