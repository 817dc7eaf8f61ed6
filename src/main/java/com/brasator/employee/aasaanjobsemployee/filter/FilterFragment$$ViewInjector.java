/*
 * Binds FilterFragment's views and unbinds them. inject looks up each required view by id, casts
 * it to its field type and stores it on the target, failing with the field named in the message if
 * any id is missing. It also routes filter_button clicks to onClick. reset nulls every bound field
 * so the fragment holds no view references.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class FilterFragment$$ViewInjector<T extends FilterFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.filter_functionality, "field 'filterFunctionality'");
        target.filterFunctionality = finder.castView(view, R.id.filter_functionality, "field 'filterFunctionality'");
        view = finder.findRequiredView(source, R.id.filter_location, "field 'filterLocation'");
        target.filterLocation = finder.castView(view, R.id.filter_location, "field 'filterLocation'");
        // The id filter_functionality_1 goes into the field filterDunctionality1, a separate view
        // from filterFunctionality.
        view = finder.findRequiredView(source, R.id.filter_functionality_1, "field 'filterDunctionality1'");
        target.filterDunctionality1 = finder.castView(view, R.id.filter_functionality_1, "field 'filterDunctionality1'");
        view = finder.findRequiredView(source, R.id.filter_button, "field 'filterButton' and method 'onClick'");
        target.filterButton = finder.castView(view, R.id.filter_button, "field 'filterButton'");
        // Debounced, so clicks arriving too soon after the previous one are dropped before
        // reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick();
            }
        });
        // Icon order is back, functionality, location, salary, age, experience. This differs from
        // the experience, salary, age order of the two lists below, so index each list by its own
        // order.
        target.icons = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.filter_back_icon, "field 'icons'"), finder.<TextView>findRequiredView(source, R.id.filter_functionality_icon, "field 'icons'"), finder.<TextView>findRequiredView(source, R.id.filter_location_icon, "field 'icons'"), finder.<TextView>findRequiredView(source, R.id.filter_salary_icon, "field 'icons'"), finder.<TextView>findRequiredView(source, R.id.filter_age_icon, "field 'icons'"), finder.<TextView>findRequiredView(source, R.id.filter_experience_icon, "field 'icons'"));
        target.seekBars = ButterKnife.Finder.listOf(finder.<SeekBar>findRequiredView(source, R.id.filter_experience_seekbar, "field 'seekBars'"), finder.<SeekBar>findRequiredView(source, R.id.filter_salary_seekbar, "field 'seekBars'"), finder.<SeekBar>findRequiredView(source, R.id.filter_age_seekbar, "field 'seekBars'"));
        // Uses the same experience, salary, age order as seekBars, so one index picks both a seek
        // bar and its text.
        target.seekBarTexts = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.filter_experience, "field 'seekBarTexts'"), finder.<TextView>findRequiredView(source, R.id.filter_salary, "field 'seekBarTexts'"), finder.<TextView>findRequiredView(source, R.id.filter_age, "field 'seekBarTexts'"));
    }

    @Override public void reset(T target) {
        target.filterFunctionality = null;
        target.filterLocation = null;
        target.filterDunctionality1 = null;
        target.filterButton = null;
        target.icons = null;
        target.seekBars = null;
        target.seekBarTexts = null;
    }
}
