/*
 * Binds the scheduled-visit layout to its fragment: inject looks up each required view by id in
 * the source, attaches the two click targets to fragment methods through debouncing listeners, and
 * fills the fragment's views and containers lists, while reset sets both lists back to null.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class ScheduledFragment$$ViewInjector<T extends ScheduledFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the binding, so a missing id produces an error that says which
    // method or field needed it.
    view = (View) finder.findRequiredView(source, R.id.fragment_scheduled_get_directions, "method 'onGetDirectionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetDirectionClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reschedule, "method 'onRescheduleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRescheduleClick(p0);
      }
    });
    // The fragment reaches these text views through an id-keyed map, so their order here does not
    // affect which text lands where.
    target.views = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.scheduled_address, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.scheduled_phone, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.scheduled_date, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.schedule_time_from, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.scheduled_phone_label, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.scheduled_day, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.schedule_time_to, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.time_from_type, "field 'views'"),
        (TextView) finder.findRequiredView(source, R.id.time_to_type, "field 'views'")
    );
    // Order matters here: the fragment hides index 0 (functional area) and index 1 (phone) by
    // position.
    target.containers = ButterKnife.Finder.listOf(
        (LinearLayout) finder.findRequiredView(source, R.id.scheduled_functional_area_container, "field 'containers'"),
        (LinearLayout) finder.findRequiredView(source, R.id.scheduled_phone_container, "field 'containers'")
    );
  }

  /**
   * Only the list references are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.views = null;
    target.containers = null;
  }
}
