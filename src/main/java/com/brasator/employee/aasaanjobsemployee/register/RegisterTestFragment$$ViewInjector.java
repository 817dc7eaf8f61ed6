/*
 * Binds the register button of a RegisterTestFragment to its register method, after the parent
 * injector has made its own bindings.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class RegisterTestFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.register.RegisterTestFragment> extends com.brasator.employee.aasaanjobsemployee.register.RegisterFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the fields that register() reads, so it runs first.
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no btnRegister, so a missing button fails at bind
    // time rather than on click.
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'register'");
    // DebouncingOnClickListener drops repeat taps that arrive straight after the first one, so a
    // double tap sends one registration.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.register();
        }
      });
  }

  /**
   * Nothing is bound here beyond the click listener, so reset only delegates to the parent.
   */
  @Override public void reset(T target) {
    super.reset(target);

  }
}
