/*
 * ButterKnife injector for ProfileActivity. inject looks up the back_arrow and edit_text views,
 * failing if either is absent, and assigns them to the back and editText fields; reset sets both
 * fields back to null.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class ProfileActivity$$ViewInjector<T extends ProfileActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_arrow, "field 'back'");
    target.back = finder.castView(view, R.id.back_arrow, "field 'back'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
  }

  @Override public void reset(T target) {
    target.back = null;
    target.editText = null;
  }
}
