/*
 * Looks up the salary and notice-period form views in an inflated layout, stores them in a
 * SalaryNoticeInfoFragment and routes their events to it. The fragment gets the current-salary
 * text through onCurrentSalaryChanged, a bare onExpectedSalaryChanged call on expected-salary
 * edits, and onNoticePeriodChanged on spinner selections. The three event views and their
 * listeners are kept here so that unbind can detach exactly what was attached. A binding is
 * one-shot: unbind clears the target, and a second call throws.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.SalaryEditText;

public class SalaryNoticeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private SalaryNoticeInfoFragment target;

  /**
   * Held with its watcher because removeTextChangedListener matches by reference, so only this
   * exact instance can be detached.
   */
  private View currentSalaryView;

  private TextWatcher currentSalaryTextWatcher;

  private View expectedSalaryView;

  private TextWatcher expectedSalaryTextWatcher;

  private View noticePeriodView;

  @UiThread
  public SalaryNoticeInfoFragment_ViewBinding(final SalaryNoticeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.spCurrentFormat = Utils.findRequiredViewAsType(source, R.id.sp_format_current_salary, "field 'spCurrentFormat'", Spinner.class);
    // The lookup message names both the field and the handler because this one view serves both.
    // castView then checks that the view really is a SalaryEditText.
    view = Utils.findRequiredView(source, R.id.et_current_salary, "field 'etCurrentSalary' and method 'onCurrentSalaryChanged'");
    target.etCurrentSalary = Utils.castView(view, R.id.et_current_salary, "field 'etCurrentSalary'", SalaryEditText.class);
    currentSalaryView = view;
    // Only onTextChanged forwards, and the other two callbacks do nothing. It fires on every edit,
    // including text set from code, and passes the whole current text each time.
    currentSalaryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1,
          int p2, int p3, int p4) {
        target.onCurrentSalaryChanged(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(currentSalaryTextWatcher);
    target.tilCurrentSalary = Utils.findRequiredViewAsType(source, R.id.til_current_salary, "field 'tilCurrentSalary'", TextInputLayout.class);
    target.spExpectedFormat = Utils.findRequiredViewAsType(source, R.id.sp_format_expected_salary, "field 'spExpectedFormat'", Spinner.class);
    target.tilExpectedSalary = Utils.findRequiredViewAsType(source, R.id.til_expected_salary, "field 'tilExpectedSalary'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_expected_salary, "field 'etExpectedSalary' and method 'onExpectedSalaryChanged'");
    target.etExpectedSalary = Utils.castView(view, R.id.et_expected_salary, "field 'etExpectedSalary'", SalaryEditText.class);
    expectedSalaryView = view;
    expectedSalaryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1,
          int p2, int p3, int p4) {
        // Unlike the current-salary watcher, this one passes no text, so the fragment must read
        // the field itself.
        target.onExpectedSalaryChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(expectedSalaryTextWatcher);
    view = Utils.findRequiredView(source, R.id.sp_notice_period, "field 'spNoticePeriod' and method 'onNoticePeriodChanged'");
    target.spNoticePeriod = Utils.castView(view, R.id.sp_notice_period, "field 'spNoticePeriod'", Spinner.class);
    noticePeriodView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p1, View p2, int p3,
          long p4) {
        target.onNoticePeriodChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p1) {
      }
    });
    // The remaining views are only looked up and stored, with no listeners attached.
    target.tilNoticePeriod = Utils.findRequiredViewAsType(source, R.id.til_notice_period, "field 'tilNoticePeriod'", TextInputLayout.class);
    target.fresherCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_fresher, "field 'fresherCheckBox'", CheckBox.class);
    target.swNegotiable = Utils.findRequiredViewAsType(source, R.id.sw_notice_negotiable, "field 'swNegotiable'", SwitchCompat.class);
    target.rlExpectedSalary = Utils.findRequiredViewAsType(source, R.id.rl_expected_salary, "field 'rlExpectedSalary'", RelativeLayout.class);
    target.rlCurrentSalary = Utils.findRequiredViewAsType(source, R.id.rl_current_salary, "field 'rlCurrentSalary'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw before
    // anything is touched.
    SalaryNoticeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first. The listeners are then removed through the views
    // kept in this binding, which still hold them.
    target.btSubmit = null;
    target.spCurrentFormat = null;
    target.etCurrentSalary = null;
    target.tilCurrentSalary = null;
    target.spExpectedFormat = null;
    target.tilExpectedSalary = null;
    target.etExpectedSalary = null;
    target.spNoticePeriod = null;
    target.tilNoticePeriod = null;
    target.fresherCheckBox = null;
    target.swNegotiable = null;
    target.rlExpectedSalary = null;
    target.rlCurrentSalary = null;

    ((TextView) currentSalaryView).removeTextChangedListener(currentSalaryTextWatcher);
    currentSalaryTextWatcher = null;
    currentSalaryView = null;
    ((TextView) expectedSalaryView).removeTextChangedListener(expectedSalaryTextWatcher);
    expectedSalaryTextWatcher = null;
    expectedSalaryView = null;
    ((AdapterView<?>) noticePeriodView).setOnItemSelectedListener(null);
    noticePeriodView = null;
  }
}
