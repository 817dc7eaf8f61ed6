/*
 * Binds FilterActivity's toolbar. inject finds the required toolbar_actionbar view, casts it and
 * stores it in mToolbar, failing with the field named if the view is absent; reset sets it back to
 * null.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class FilterActivity$$ViewInjector<T extends FilterActivity> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mToolbar'");
    }

    @Override public void reset(T target) {
        target.mToolbar = null;
    }
}
