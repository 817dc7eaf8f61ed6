/*
 * Binds the mobile number fragment with ButterKnife. inject fills the number field, attaches a
 * click listener to the next button that calls onNextClick, and wraps the single text input layout
 * in a one-item list. reset nulls both fields.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class MobileNumberFragment$$ViewInjector<T extends MobileNumberFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auth_mobile_number, "field 'etMobileNumber'");
    target.etMobileNumber = finder.castView(view, R.id.auth_mobile_number, "field 'etMobileNumber'");
    view = finder.findRequiredView(source, R.id.mobile_number_next, "method 'onNextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNextClick();
      }
    });
    // This is a one-element list, so the fragment reads the layout at index 0.
    target.textInputLayouts = ButterKnife.Finder.listOf(
        finder.<TextInputLayout>findRequiredView(source, R.id.mobile_number_til, "field 'textInputLayouts'")
    );
  }

  @Override public void reset(T target) {
    target.etMobileNumber = null;
    target.textInputLayouts = null;
  }
}
