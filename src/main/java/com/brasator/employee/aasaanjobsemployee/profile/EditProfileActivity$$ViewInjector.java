/*
 * ButterKnife injector for EditProfileActivity. inject finds the required save_text view, stores
 * it in saveText and routes its clicks to saveProfile; reset sets the field back to null.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class EditProfileActivity$$ViewInjector<T extends EditProfileActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.save_text, "field 'saveText' and method 'saveProfile'");
    target.saveText = finder.castView(view, R.id.save_text, "field 'saveText'");
    // The debouncing listener ignores extra clicks that arrive before the previous one has been
    // handled, so fast repeated taps don't trigger several saveProfile calls.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.saveProfile();
        }
      });
  }

  @Override public void reset(T target) {
    target.saveText = null;
  }
}
