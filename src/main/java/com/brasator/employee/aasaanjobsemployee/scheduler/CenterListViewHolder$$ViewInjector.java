/*
 * Butter Knife injector that fills the three TextView fields of a CenterListViewHolder from a row
 * view by id and clears them again on reset.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class CenterListViewHolder$$ViewInjector<T extends CenterListViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source view, so every row layout
        // must contain all three ids.
        view = (View) finder.findRequiredView(source, R.id.center_address, "field 'centerAddress'");
        target.centerAddress = (TextView) finder.castView(view, R.id.center_address, "field 'centerAddress'");

        view = (View) finder.findRequiredView(source, R.id.selected, "field 'selected'");
        target.selected = (TextView) finder.castView(view, R.id.selected, "field 'selected'");

        view = (View) finder.findRequiredView(source, R.id.center_distance, "field 'distance'");
        target.distance = (TextView) finder.castView(view, R.id.center_distance, "field 'distance'");
    }

    @Override
    public void reset(T target) {
        // After reset the fields stay null until inject runs again.
        target.centerAddress = null;
        target.selected = null;
        target.distance = null;
    }
}
