/*
 * Binds a GeneralDataView holder from its inflated section. inject gathers three text views and
 * three linear layouts by id into two lists in matching order. reset nulls both lists.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class AbstractJobDetailsFragment$GeneralDataView$$ViewInjector<T extends AbstractJobDetailsFragment.GeneralDataView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Order is role, location, salary, matching the layout list below index for index.
    target.textViews = ButterKnife.Finder.listOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.job_role, "field 'textViews'"),
        (TextView) finder.findRequiredView(source, R.id.job_location, "field 'textViews'"),
        (TextView) finder.findRequiredView(source, R.id.job_salary, "field 'textViews'")});
    target.linearLayouts = ButterKnife.Finder.listOf(new LinearLayout[]{
        (LinearLayout) finder.findRequiredView(source, R.id.job_role_layout, "field 'linearLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.location_layout, "field 'linearLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.salary_layout, "field 'linearLayouts'")});
  }

  /**
   * Both lists go to null, so the holder no longer keeps any views.
   */
  @Override public void reset(T target) {
    target.textViews = null;
    target.linearLayouts = null;
  }
}
