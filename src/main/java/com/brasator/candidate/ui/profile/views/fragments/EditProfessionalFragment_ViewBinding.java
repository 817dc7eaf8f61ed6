/*
 * Connects an EditProfessionalFragment to the views of its inflated layout. The constructor finds
 * each required view in source and stores it in the fragment's fields. It also gives the submit
 * button a debounced click listener and the two salary fields text watchers, each forwarding to a
 * fragment handler. unbind undoes this exactly once: it nulls the fragment's fields, detaches the
 * listeners from the views it kept, and throws on a second call. The constructor must run before
 * the fragment reads those fields, and unbind must run only after the fragment stops using them.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.SalaryEditText;

public class EditProfessionalFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept so unbind can clear its fields; null afterwards marks the binding as
   * already cleared.
   */
  private EditProfessionalFragment target;

  /**
   * Submit button, kept here so unbind can remove its click listener without going through the
   * fragment.
   */
  private View view2131296805;

  /**
   * Current-salary field, kept together with its watcher below, because removeTextChangedListener
   * needs the very instance that was added.
   */
  private View view2131296421;

  private TextWatcher view2131296421TextWatcher;

  private View view2131296506;

  private TextWatcher view2131296506TextWatcher;

  @UiThread
  public EditProfessionalFragment_ViewBinding(final EditProfessionalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = Utils.castView(view, R.id.bt_submit, "field 'submit'", Button.class);
    view2131296805 = view;
    // Debounced so that quick repeated taps do not each reach onSubmitClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.spYears = Utils.findRequiredViewAsType(source, R.id.sp_years, "field 'spYears'", Spinner.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.sp_months, "field 'spMonths'", Spinner.class);
    target.spCurrentFormat = Utils.findRequiredViewAsType(source, R.id.sp_format_current_salary, "field 'spCurrentFormat'", Spinner.class);
    target.spExpectedFormat = Utils.findRequiredViewAsType(source, R.id.sp_format_expected_salary, "field 'spExpectedFormat'", Spinner.class);
    // Looked up as a plain View first because the same reference is needed below to attach the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.et_current_salary, "field 'etCurrentSalary' and method 'onCurrentSalaryChanged'");
    target.etCurrentSalary = Utils.castView(view, R.id.et_current_salary, "field 'etCurrentSalary'", SalaryEditText.class);
    view2131296421 = view;
    // Only onTextChanged forwards, so the fragment hears about every edit, including text set in
    // code, but gets no before or after callbacks.
    view2131296421TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCurrentSalaryChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296421TextWatcher);
    target.tilCurrentSalary = Utils.findRequiredViewAsType(source, R.id.til_current_salary, "field 'tilCurrentSalary'", TextInputLayout.class);
    target.tilExpectedSalary = Utils.findRequiredViewAsType(source, R.id.til_expected_salary, "field 'tilExpectedSalary'", TextInputLayout.class);
    // Same pattern as the current-salary field: cast for the fragment field, raw view kept for the
    // watcher.
    view = Utils.findRequiredView(source, R.id.et_expected_salary, "field 'etExpectedSalary' and method 'onExpectedSalaryChanged'");
    target.etExpectedSalary = Utils.castView(view, R.id.et_expected_salary, "field 'etExpectedSalary'", SalaryEditText.class);
    view2131296506 = view;
    view2131296506TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onExpectedSalaryChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296506TextWatcher);
    target.spNoticePeriod = Utils.findRequiredViewAsType(source, R.id.sp_notice_period, "field 'spNoticePeriod'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfessionalFragment target = this.target;
    // A second unbind throws instead of silently passing, because the fragment reference has
    // already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.spYears = null;
    target.spMonths = null;
    target.spCurrentFormat = null;
    target.spExpectedFormat = null;
    target.etCurrentSalary = null;
    target.tilCurrentSalary = null;
    target.tilExpectedSalary = null;
    target.etExpectedSalary = null;
    target.spNoticePeriod = null;

    // Listeners are removed so these views can no longer call into a fragment that has been
    // unbound.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    ((TextView) view2131296421).removeTextChangedListener(view2131296421TextWatcher);
    // Watcher and view references are dropped only after the listener is removed, since removal
    // needs both.
    view2131296421TextWatcher = null;
    view2131296421 = null;
    ((TextView) view2131296506).removeTextChangedListener(view2131296506TextWatcher);
    view2131296506TextWatcher = null;
    view2131296506 = null;
  }
}
