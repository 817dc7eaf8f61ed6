/*
 * Binds the professional-info form's views into a ProfessionalInfoFragment and routes their text
 * edits and clicks to the fragment's handler methods. The constructor looks up each view by id in
 * the source view, casts it to the declared type and writes it into the fragment's fields. It also
 * attaches text watchers and click listeners that call back into the fragment. Each listened-to
 * view and its watcher are also kept in this object's own fields. unbind uses those fields to
 * detach exactly what the constructor attached and to null the fragment's fields. It works once
 * per instance.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.views.ResumeEditText;

public class ProfessionalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ProfessionalInfoFragment target;

  /**
   * Kept here rather than read back from the fragment because unbind nulls the fragment's fields
   * before it detaches the listeners.
   */
  private View etJobRoleView;
  private TextWatcher etJobRoleTextWatcher;
  private View etCurrentSalaryView;
  private TextWatcher etCurrentSalaryTextWatcher;
  private View etResumeView;
  private TextWatcher etResumeTextWatcher;
  private View etExperienceView;
  private TextWatcher etExperienceTextWatcher;
  private View rbFresherView;
  private View rbExperiencedView;
  private View btRegisterView;

  /**
   * Every lookup uses the required variants, which throw when the id is absent from the layout or
   * the view has the wrong type, so construction either binds every view or fails.
   */
  @UiThread
  public ProfessionalInfoFragment_ViewBinding(final ProfessionalInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the view is missing; it names the
    // field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.et_job_role, "field 'etJobRole' and method 'onJobRoleChange'");
    target.etJobRole = Utils.castView(view, R.id.et_job_role, "field 'etJobRole'", EditText.class);
    etJobRoleView = view;
    // Only onTextChanged forwards to the fragment, so onJobRoleChange runs on each change to the
    // text, including changes made with setText from code.
    etJobRoleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onJobRoleChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etJobRoleTextWatcher);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    view = Utils.findRequiredView(source, R.id.et_current_salary, "field 'etCurrentSalary' and method 'onSalaryChange'");
    target.etCurrentSalary = Utils.castView(view, R.id.et_current_salary, "field 'etCurrentSalary'", EditText.class);
    etCurrentSalaryView = view;
    etCurrentSalaryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSalaryChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etCurrentSalaryTextWatcher);
    target.spCurrentFormat = Utils.findRequiredViewAsType(source, R.id.sp_format_current_salary, "field 'spCurrentFormat'", Spinner.class);
    // This single view gets both a click listener and a text watcher, so tapping it and changing
    // its text reach two different handlers.
    view = Utils.findRequiredView(source, R.id.et_resume, "field 'etResume', method 'onResumeClick', and method 'onResumeChange'");
    target.etResume = Utils.castView(view, R.id.et_resume, "field 'etResume'", ResumeEditText.class);
    etResumeView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread, so a quick double tap calls onResumeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResumeClick();
      }
    });
    etResumeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onResumeChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etResumeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_experience, "field 'etExperience' and method 'onExperienceCLick'");
    target.etExperience = Utils.castView(view, R.id.et_experience, "field 'etExperience'", EditText.class);
    etExperienceView = view;
    // Any text change in the experience field calls onExperienceCLick, not a click handler.
    etExperienceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onExperienceCLick();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etExperienceTextWatcher);
    target.llExperienced = Utils.findRequiredViewAsType(source, R.id.ll_experienced, "field 'llExperienced'", LinearLayout.class);
    // The two radio buttons share onCheckChanged through click listeners, so the handler runs on
    // user taps but not when a button is checked from code.
    view = Utils.findRequiredView(source, R.id.rb_fresher, "field 'rbFresher' and method 'onCheckChanged'");
    target.rbFresher = Utils.castView(view, R.id.rb_fresher, "field 'rbFresher'", RadioButton.class);
    rbFresherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_experienced, "field 'rbExperienced' and method 'onCheckChanged'");
    target.rbExperienced = Utils.castView(view, R.id.rb_experienced, "field 'rbExperienced'", RadioButton.class);
    rbExperiencedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged();
      }
    });
    // The group itself is bound as a field only and has no listener.
    target.rgExpLevel = Utils.findRequiredViewAsType(source, R.id.rg_experience_level, "field 'rgExpLevel'", RadioGroup.class);
    target.parentView = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.parent_view, "field 'parentView'");
    // The continue button is not stored on the fragment; this object keeps the view only so that
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onRegisterClick'");
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    // The list keeps the order job role, salary, experience, resume, and it holds all four because
    // each lookup throws rather than returning null.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.til_job_role, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_current_salary, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_experience, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_resume, "field 'textInputLayouts'", TextInputLayout.class)
    );
    // These labels are bound as a list without listeners, in the order work status, resume label,
    // resume message.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_resume_label, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_resume_msg, "field 'textViews'", TextView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalInfoFragment target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its view hierarchy is gone.
    target.etJobRole = null;
    target.vLoading = null;
    target.etCurrentSalary = null;
    target.spCurrentFormat = null;
    target.etResume = null;
    target.etExperience = null;
    target.llExperienced = null;
    target.rbFresher = null;
    target.rbExperienced = null;
    target.rgExpLevel = null;
    target.parentView = null;
    target.textInputLayouts = null;
    target.textViews = null;

    ((TextView) etJobRoleView).removeTextChangedListener(etJobRoleTextWatcher);
    etJobRoleTextWatcher = null;
    etJobRoleView = null;
    ((TextView) etCurrentSalaryView).removeTextChangedListener(etCurrentSalaryTextWatcher);
    etCurrentSalaryTextWatcher = null;
    etCurrentSalaryView = null;
    // The resume field had two listeners, so both the click listener and the text watcher are
    // removed.
    etResumeView.setOnClickListener(null);
    ((TextView) etResumeView).removeTextChangedListener(etResumeTextWatcher);
    etResumeTextWatcher = null;
    etResumeView = null;
    ((TextView) etExperienceView).removeTextChangedListener(etExperienceTextWatcher);
    etExperienceTextWatcher = null;
    etExperienceView = null;
    rbFresherView.setOnClickListener(null);
    rbFresherView = null;
    rbExperiencedView.setOnClickListener(null);
    rbExperiencedView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
  }
}
