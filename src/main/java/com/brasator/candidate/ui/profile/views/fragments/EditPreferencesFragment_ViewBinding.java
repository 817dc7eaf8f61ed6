/*
 * Connects four EditText fields and the submit Button of an EditPreferencesFragment to views found
 * in a source view hierarchy, and sends clicks on the four text fields to the fragment's handlers.
 * The constructor must run once those views exist. unbind undoes the work by clearing the
 * fragment's fields and the click listeners, and it may run only once per binding.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class EditPreferencesFragment_ViewBinding implements Unbinder {
  private EditPreferencesFragment target;

  /**
   * Each of these view fields holds the view that got a click listener, so unbind can detach
   * exactly that listener later.
   */
  private View view2131362006;

  private View view2131361997;

  private View view2131361931;

  private View view2131362050;

  @UiThread
  public EditPreferencesFragment_ViewBinding(final EditPreferencesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is absent
    // from the source hierarchy, so every id bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onLocationClick'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", EditText.class);
    view2131362006 = view;
    // Butter Knife's debouncing listener ignores a click that follows too closely on the previous
    // one, so a fast double tap calls onLocationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_job_type, "field 'etJobType' and method 'onJobTypeClick'");
    target.etJobType = Utils.castView(view, R.id.et_job_type, "field 'etJobType'", EditText.class);
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_employment_type, "field 'etEmploymentType' and method 'onEmploymentType'");
    target.etEmploymentType = Utils.castView(view, R.id.et_employment_type, "field 'etEmploymentType'", EditText.class);
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmploymentType();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shift_timings, "field 'etShiftTimings' and method 'onShiftTimingsClick'");
    target.etShiftTimings = Utils.castView(view, R.id.et_shift_timings, "field 'etShiftTimings'", EditText.class);
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShiftTimingsClick();
      }
    });
    // The submit button is bound only as a field, and this binding attaches no click listener to
    // it.
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPreferencesFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLocation = null;
    target.etJobType = null;
    target.etEmploymentType = null;
    target.etShiftTimings = null;
    target.btSubmit = null;

    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131362050.setOnClickListener(null);
    view2131362050 = null;
  }
}
