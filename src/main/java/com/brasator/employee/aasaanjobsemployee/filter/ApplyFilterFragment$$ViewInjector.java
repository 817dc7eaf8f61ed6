/*
 * Binds ApplyFilterFragment's view fields from a layout and unbinds them. inject looks up each
 * required view by id, casts it to the field's type, stores it on the target and wires the apply
 * button's click to onFilterButtonClick. reset sets every bound field back to null so the fragment
 * no longer holds its views.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class ApplyFilterFragment$$ViewInjector<T extends ApplyFilterFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so every
        // view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.filter_functionality, "field 'filterFunctionality'");
        target.filterFunctionality = finder.castView(view, R.id.filter_functionality, "field 'filterFunctionality'");
        view = finder.findRequiredView(source, R.id.filter_location, "field 'filterLocation'");
        target.filterLocation = finder.castView(view, R.id.filter_location, "field 'filterLocation'");
        view = finder.findRequiredView(source, R.id.location_progress_bar, "field 'locationProgressBar'");
        target.locationProgressBar = finder.castView(view, R.id.location_progress_bar, "field 'locationProgressBar'");
        view = finder.findRequiredView(source, R.id.apply_filter_button, "field 'apply' and method 'onFilterButtonClick'");
        target.apply = finder.castView(view, R.id.apply_filter_button, "field 'apply'");
        // The debouncing listener drops clicks that follow the previous one too quickly, so rapid
        // taps do not each trigger onFilterButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onFilterButtonClick();
            }
        });
        // List order is experience, salary, age, matching the EXPERIENCE, SALARY and AGE indexes
        // the fragment uses for both seekBars and textViews.
        target.seekBars = ButterKnife.Finder.listOf(finder.<SeekBar>findRequiredView(source, R.id.experience_seekbar, "field 'seekBars'"), finder.<SeekBar>findRequiredView(source, R.id.apply_salary_seekbar, "field 'seekBars'"), finder.<SeekBar>findRequiredView(source, R.id.age_seekbar, "field 'seekBars'"));
        target.textViews = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.experience_content_tx, "field 'textViews'"), finder.<TextView>findRequiredView(source, R.id.min_salary_content_tx, "field 'textViews'"), finder.<TextView>findRequiredView(source, R.id.age_content_tx, "field 'textViews'"));
        // The functionality clear icon comes first and the location icon second, matching the
        // FUNCTIONALITY and LOCATION indexes.
        target.cleartexts = ButterKnife.Finder.listOf(finder.<ImageView>findRequiredView(source, R.id.functionality_clear_text, "field 'cleartexts'"), finder.<ImageView>findRequiredView(source, R.id.location_clear_text, "field 'cleartexts'"));
    }

    @Override public void reset(T target) {
        target.filterFunctionality = null;
        target.filterLocation = null;
        target.locationProgressBar = null;
        target.apply = null;
        target.seekBars = null;
        target.textViews = null;
        target.cleartexts = null;
    }
}
