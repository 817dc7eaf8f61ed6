/*
 * Connects AuthenticationActivity's layout to its fields and click handlers through ButterKnife's
 * Finder. inject looks up each required view by id in the source, casts it into one of the three
 * target fields, and attaches listeners to three buttons that forward taps to the matching target
 * methods. reset clears the three fields and leaves the click listeners on their views.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class AuthenticationActivity$$ViewInjector<T extends AuthenticationActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field or method in the error raised when the layout has
        // no view with this id.
        view = finder.findRequiredView(source, R.id.mobile_number, "field 'etMobileNUmber'");
        target.etMobileNUmber = finder.castView(view, R.id.mobile_number, "field 'etMobileNUmber'");
        view = finder.findRequiredView(source, R.id.mobile_number_til, "field 'tilMobileNumber'");
        target.tilMobileNumber = finder.castView(view, R.id.mobile_number_til, "field 'tilMobileNumber'");
        view = finder.findRequiredView(source, R.id.main_navigation_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.main_navigation_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.facebook_login_button, "method 'onFaceBookButtonClick'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on a login button
        // calls the handler once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onFaceBookButtonClick();
                }
            });
        view = finder.findRequiredView(source, R.id.google_login_button, "method 'onGoogleButtonClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onGoogleButtonClick();
                }
            });
        view = finder.findRequiredView(source, R.id.authentication_next_button, "method 'onNextButtonClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onNextButtonClick();
                }
            });
    }

    /**
     * Only the fields are cleared, and the views keep the listeners that point back at the target.
     */
    @Override public void reset(T target) {
        target.etMobileNUmber = null;
        target.tilMobileNumber = null;
        target.toolbar = null;
    }
}
