/*
 * Binds an ExperienceDialogFragment to its view tree: clicks on the select button call
 * onSelectClick, and the two number pickers are gathered into numberPickers. unbind releases these
 * links and may be called only once.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ExperienceDialogFragment_ViewBinding implements Unbinder {
  private ExperienceDialogFragment target;

  private View view7f0a0086;

  @UiThread
  public ExperienceDialogFragment_ViewBinding(final ExperienceDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_select, "method 'onSelectClick'");
    view7f0a0086 = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap sends one value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick();
      }
    });
    // findRequiredViewAsType fails if either picker is missing from the layout.
    target.numberPickers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.np_years, "field 'numberPickers'", NumberPicker.class),
        Utils.findRequiredViewAsType(source, R.id.np_months, "field 'numberPickers'", NumberPicker.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceDialogFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPickers = null;

    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
  }
}
