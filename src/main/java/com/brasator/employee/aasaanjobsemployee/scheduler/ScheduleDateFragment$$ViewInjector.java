/*
 * Connects ScheduleDateFragment to its inflated layout. inject looks up each of six views by
 * resource id in the source, casts it to TextView or NumberPicker, and stores it in the matching
 * package-visible field. reset sets those same fields back to null. inject must run before the
 * fragment touches any of these fields, and after reset they can no longer be used.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class ScheduleDateFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.scheduler.ScheduleDateFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required. findRequiredView fails when the id is absent from source, and
   * castView fails when the view is not of the field's type. The quoted field name goes into the
   * error message, so the failing binding can be identified.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.schedule_date_icon, "field 'scheduleDateIcon'");
    target.scheduleDateIcon = (TextView) finder.castView(view, R.id.schedule_date_icon, "field 'scheduleDateIcon'");
    view = finder.findRequiredView(source, R.id.schedule_time_icon, "field 'scheduleTimeIcon'");
    target.scheduleTimeIcon = (TextView) finder.castView(view, R.id.schedule_time_icon, "field 'scheduleTimeIcon'");
    view = finder.findRequiredView(source, R.id.schedule_dates, "field 'customNumberPIcker'");
    target.customNumberPIcker = (NumberPicker) finder.castView(view, R.id.schedule_dates, "field 'customNumberPIcker'");
    view = finder.findRequiredView(source, R.id.schedule_time_slot, "field 'customNumberTimePIcker'");
    target.customNumberTimePIcker = (NumberPicker) finder.castView(view, R.id.schedule_time_slot, "field 'customNumberTimePIcker'");
    view = finder.findRequiredView(source, R.id.schedule_day, "field 'scheduleDayTextView'");
    target.scheduleDayTextView = (TextView) finder.castView(view, R.id.schedule_day, "field 'scheduleDayTextView'");
    view = finder.findRequiredView(source, R.id.schedule_time, "field 'scheduleTimeTextView'");
    target.scheduleTimeTextView = (TextView) finder.castView(view, R.id.schedule_time, "field 'scheduleTimeTextView'");
  }

  /**
   * Drops every view reference set by inject so the target no longer holds the view hierarchy; all
   * six fields read as null afterwards.
   */
  @Override public void reset(T target) {
    target.scheduleDateIcon = null;
    target.scheduleTimeIcon = null;
    target.customNumberPIcker = null;
    target.customNumberTimePIcker = null;
    target.scheduleDayTextView = null;
    target.scheduleTimeTextView = null;
  }
}
