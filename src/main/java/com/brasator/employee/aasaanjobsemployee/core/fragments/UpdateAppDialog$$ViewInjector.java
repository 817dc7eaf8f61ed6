/*
 * Binds the update-now button and the cancel view of an UpdateAppDialog target to its fields. Each
 * view is looked up by id in the source and cast to the field's type, and reset clears both
 * fields.
 */
package com.brasator.employee.aasaanjobsemployee.core.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class UpdateAppDialog$$ViewInjector<T extends UpdateAppDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.dialog_force_update_update_now_btn, "field 'mUpdateNowBtn'");
    target.mUpdateNowBtn = finder.castView(view, R.id.dialog_force_update_update_now_btn, "field 'mUpdateNowBtn'");
    view = finder.findRequiredView(source, R.id.dialog_force_update_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.dialog_force_update_cancel, "field 'cancel'");
  }

  @Override public void reset(T target) {
    target.mUpdateNowBtn = null;
    target.cancel = null;
  }
}
