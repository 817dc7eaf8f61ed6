/*
 * Binds the job-details layout's views onto a JobDetailsFragment and clears them again. inject
 * looks up each view id in the given source, casts it and stores it in a field of the target, and
 * it builds the two ordered lists. reset drops every reference. The fragment calls
 * ButterKnife.inject in onCreateView before it reads any of these fields.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class JobDetailsFragment$$ViewInjector<T extends JobDetailsFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field. The quoted text names the field in that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pause_audio, "field 'pause_audio'");
    target.pause_audio = finder.castView(view, R.id.pause_audio, "field 'pause_audio'");
    view = finder.findRequiredView(source, R.id.apply, "field 'apply'");
    target.apply = finder.castView(view, R.id.apply, "field 'apply'");
    view = finder.findRequiredView(source, R.id.fragment_job_details_body, "field 'mBodyScollView'");
    target.mBodyScollView = finder.castView(view, R.id.fragment_job_details_body, "field 'mBodyScollView'");
    view = finder.findRequiredView(source, R.id.job_details_title, "field 'mJobTitleTv'");
    target.mJobTitleTv = finder.castView(view, R.id.job_details_title, "field 'mJobTitleTv'");
    view = finder.findRequiredView(source, R.id.job_details_salary, "field 'mJobSalaryTv'");
    target.mJobSalaryTv = finder.castView(view, R.id.job_details_salary, "field 'mJobSalaryTv'");
    // The order of these ids is the list order the fragment indexes by: index 0 is the title and
    // index 9 the organisation. The title and salary views are also bound alone above, so each can
    // be reached two ways.
    target.textViews = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.job_details_title, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_openings, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_location, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_timings, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_functional_area, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_experience, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_education, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.description, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_salary, "field 'textViews'"), 
        finder.<TextView>findRequiredView(source, R.id.org_title, "field 'textViews'")
    );
    // Position matters here as well: index 0 is experience, 1 is location and 2 is salary.
    target.icons = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.job_details_experience_icon, "field 'icons'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_location_icon, "field 'icons'"), 
        finder.<TextView>findRequiredView(source, R.id.job_details_salary_icon, "field 'icons'")
    );
  }

  /**
   * Nulls every bound field, so the target holds no view after its views go away.
   */
  @Override public void reset(T target) {
    target.pause_audio = null;
    target.apply = null;
    target.mBodyScollView = null;
    target.mJobTitleTv = null;
    target.mJobSalaryTv = null;
    target.textViews = null;
    target.icons = null;
  }
}
