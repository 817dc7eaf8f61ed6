/*
 * Binds an AdditionalDataView holder from its inflated section. inject collects four text views
 * and four linear layouts by id into two lists. reset nulls both lists.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class AbstractJobDetailsFragment$AdditionalDataView$$ViewInjector<T extends AbstractJobDetailsFragment.AdditionalDataView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Order is timings, openings, benefits, description; the layout list below uses the same
    // order, so a given index pairs job_timings with work_timings_layout, and so on.
    target.textViews = ButterKnife.Finder.listOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.job_timings, "field 'textViews'"),
        (TextView) finder.findRequiredView(source, R.id.job_openings, "field 'textViews'"),
        (TextView) finder.findRequiredView(source, R.id.job_benifits, "field 'textViews'"),
        (TextView) finder.findRequiredView(source, R.id.job_description, "field 'textViews'")});
    target.linearLayouts = ButterKnife.Finder.listOf(new LinearLayout[]{
        (LinearLayout) finder.findRequiredView(source, R.id.work_timings_layout, "field 'linearLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.openings_layout, "field 'linearLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.benefits_layout, "field 'linearLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.job_description_layout, "field 'linearLayouts'")});
  }

  /**
   * Both lists go to null, so the holder drops its views after reset.
   */
  @Override public void reset(T target) {
    target.textViews = null;
    target.linearLayouts = null;
  }
}
