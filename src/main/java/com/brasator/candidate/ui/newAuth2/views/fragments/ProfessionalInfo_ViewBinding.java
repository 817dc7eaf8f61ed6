/*
 * Wires a ProfessionalInfo layout to the target's fields and handlers. The constructor looks up
 * each required view in the source hierarchy and stores it on the target. It then attaches text
 * watchers or debounced click listeners that call back into the target. The private view and
 * watcher fields keep the exact listener instances so unbind can detach them later. unbind clears
 * the target's fields and then removes each listener, and it works only once per binding.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.brasator.candidate.base.views.widgets.HintSpinner;
import com.brasator.candidate.ui.authentication.views.ResumeEditText;

/**
 * Implements ButterKnife's Unbinder so the owner can release, with one unbind call, every view
 * reference and listener this binding added.
 */
public class ProfessionalInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private ProfessionalInfo target;

  /**
   * Each watched view is kept with its watcher so unbind removes this exact watcher instance;
   * removing a different instance would leave the original attached.
   */
  private View jobRoleView;

  private TextWatcher jobRoleWatcher;

  private View genderView;

  private TextWatcher genderWatcher;

  private View currentSalaryView;

  private TextWatcher currentSalaryWatcher;

  private View resumeView;

  private TextWatcher resumeWatcher;

  private View experienceView;

  private TextWatcher experienceWatcher;

  /**
   * Click-only views are held just so unbind can clear their click listener; they have no watcher.
   */
  private View fresherView;

  private View experiencedView;

  private View whatsAppYesView;

  private View whatsAppNoView;

  private View continueView;

  /**
   * Each findRequiredView call throws if the id is missing from source, so a layout without any of
   * these ids fails here rather than later with a null field. Lookups run in the order written, so
   * a failure partway leaves the earlier fields already set on the target.
   */
  @UiThread
  public ProfessionalInfo_ViewBinding(final ProfessionalInfo target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.et_job_role, "field 'etJobRole' and method 'onJobRoleChange'");
    target.etJobRole = Utils.castView(view, R.id.et_job_role, "field 'etJobRole'", EditText.class);
    jobRoleView = view;
    // Only onTextChanged forwards: every keystroke, paste or programmatic text change calls
    // onJobRoleChange, which receives no text.
    jobRoleWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onJobRoleChange();
      }
    };
    ((TextView) view).addTextChangedListener(jobRoleWatcher);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    view = Utils.findRequiredView(source, R.id.sp_gender, "field 'spGender' and method 'onGenderClick'");
    target.spGender = Utils.castView(view, R.id.sp_gender, "field 'spGender'", HintSpinner.class);
    genderView = view;
    genderWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onGenderClick();
      }
    };
    ((TextView) view).addTextChangedListener(genderWatcher);
    // One watcher drives two target methods on each change: onCurrentSalaryChanged gets the new
    // text first, then onSalaryChange runs with no argument.
    view = Utils.findRequiredView(source, R.id.et_current_salary, "field 'etCurrentSalary', method 'onCurrentSalaryChanged', and method 'onSalaryChange'");
    target.etCurrentSalary = Utils.castView(view, R.id.et_current_salary, "field 'etCurrentSalary'", EditText.class);
    currentSalaryView = view;
    currentSalaryWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCurrentSalaryChanged(p0);
        target.onSalaryChange();
      }
    };
    ((TextView) view).addTextChangedListener(currentSalaryWatcher);
    // The salary format spinner is bound as a field only; no listener is attached, so changing it
    // calls no target method from here.
    target.spCurrentFormat = Utils.findRequiredViewAsType(source, R.id.sp_format_current_salary, "field 'spCurrentFormat'", Spinner.class);
    // The resume field gets both a debounced click calling onResumeClick and a text watcher
    // calling onResumeChange, and unbind clears both.
    view = Utils.findRequiredView(source, R.id.et_resume, "field 'etResume', method 'onResumeClick', and method 'onResumeChange'");
    target.etResume = Utils.castView(view, R.id.et_resume, "field 'etResume'", ResumeEditText.class);
    resumeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResumeClick();
      }
    });
    resumeWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onResumeChange();
      }
    };
    ((TextView) view).addTextChangedListener(resumeWatcher);
    target.tvResumeMail = Utils.findRequiredViewAsType(source, R.id.tv_resume_mail_text, "field 'tvResumeMail'", TextView.class);
    // Despite the handler name, this runs on text changes through a watcher, not on clicks.
    view = Utils.findRequiredView(source, R.id.et_experience, "field 'etExperience' and method 'onExperienceClick'");
    target.etExperience = Utils.castView(view, R.id.et_experience, "field 'etExperience'", EditText.class);
    experienceView = view;
    experienceWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onExperienceClick();
      }
    };
    ((TextView) view).addTextChangedListener(experienceWatcher);
    target.llExperienced = Utils.findRequiredViewAsType(source, R.id.ll_experienced, "field 'llExperienced'", LinearLayout.class);
    // Both experience-level buttons call the same onCheckChanged with no argument, so the target
    // can tell which was chosen only by reading the bound buttons.
    view = Utils.findRequiredView(source, R.id.rb_fresher, "field 'rbFresher' and method 'onCheckChanged'");
    target.rbFresher = Utils.castView(view, R.id.rb_fresher, "field 'rbFresher'", RadioButton.class);
    fresherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_experienced, "field 'rbExperienced' and method 'onCheckChanged'");
    target.rbExperienced = Utils.castView(view, R.id.rb_experienced, "field 'rbExperienced'", RadioButton.class);
    experiencedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged();
      }
    });
    // The group is bound as a field only; selection reaches the target through the button click
    // listeners above, not through a group listener.
    target.rgExpLevel = Utils.findRequiredViewAsType(source, R.id.rg_experience_level, "field 'rgExpLevel'", RadioGroup.class);
    // Same pattern as the experience buttons: yes and no both call onWhatsAppSelection without
    // saying which was tapped.
    view = Utils.findRequiredView(source, R.id.rb_whatsapp_yes, "field 'rbWhatsAppYes' and method 'onWhatsAppSelection'");
    target.rbWhatsAppYes = Utils.castView(view, R.id.rb_whatsapp_yes, "field 'rbWhatsAppYes'", RadioButton.class);
    whatsAppYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsAppSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_whatsapp_no, "field 'rbWhatsAppNo' and method 'onWhatsAppSelection'");
    target.rbWhatsAppNo = Utils.castView(view, R.id.rb_whatsapp_no, "field 'rbWhatsAppNo'", RadioButton.class);
    whatsAppNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsAppSelection();
      }
    });
    target.rgWhatsApp = Utils.findRequiredViewAsType(source, R.id.rg_whatsapp_sub, "field 'rgWhatsApp'", RadioGroup.class);
    target.tilWhatsAppSubscribe = Utils.findRequiredViewAsType(source, R.id.til_whatsapp_subscribe, "field 'tilWhatsAppSubscribe'", TextInputLayout.class);
    target.parentView = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.parent_view, "field 'parentView'");
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    // The continue button's only handler is onRegisterClick, and the debounce keeps a double tap
    // from calling it twice.
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onRegisterClick'");
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    // listFilteringNull keeps the given order and drops nulls. Each lookup is required and throws
    // when missing, so this list holds all four layouts in job role, salary, experience, resume
    // order.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.til_job_role, "field 'textInputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_current_salary, "field 'textInputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_experience, "field 'textInputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_resume, "field 'textInputLayouts'", TextInputLayout.class));
    // Holds three labels in work status, resume label, resume message order; any index into this
    // list follows that order.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_resume_label, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_resume_msg, "field 'textViews'", TextView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the field clearing below after this.target is
    // set to null.
    ProfessionalInfo target = this.target;
    // A second call finds null and throws, so unbind can be used only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJobRole = null;
    target.vLoading = null;
    target.spGender = null;
    target.etCurrentSalary = null;
    target.spCurrentFormat = null;
    target.etResume = null;
    target.tvResumeMail = null;
    target.etExperience = null;
    target.llExperienced = null;
    target.rbFresher = null;
    target.rbExperienced = null;
    target.rgExpLevel = null;
    target.rbWhatsAppYes = null;
    target.rbWhatsAppNo = null;
    target.rgWhatsApp = null;
    target.tilWhatsAppSubscribe = null;
    target.parentView = null;
    target.etLocation = null;
    target.btContinue = null;
    target.textInputLayouts = null;
    target.textViews = null;

    ((TextView) jobRoleView).removeTextChangedListener(jobRoleWatcher);
    // Dropping the watcher and view after removal stops this binding from keeping the view tree
    // reachable. It also releases the target, which each anonymous watcher captures.
    jobRoleWatcher = null;
    jobRoleView = null;
    ((TextView) genderView).removeTextChangedListener(genderWatcher);
    genderWatcher = null;
    genderView = null;
    ((TextView) currentSalaryView).removeTextChangedListener(currentSalaryWatcher);
    currentSalaryWatcher = null;
    currentSalaryView = null;
    // The resume view had both a click listener and a watcher, so both are removed.
    resumeView.setOnClickListener(null);
    ((TextView) resumeView).removeTextChangedListener(resumeWatcher);
    resumeWatcher = null;
    resumeView = null;
    ((TextView) experienceView).removeTextChangedListener(experienceWatcher);
    experienceWatcher = null;
    experienceView = null;
    // Clearing the listener releases the debouncing listener, which also captures the target.
    fresherView.setOnClickListener(null);
    fresherView = null;
    experiencedView.setOnClickListener(null);
    experiencedView = null;
    whatsAppYesView.setOnClickListener(null);
    whatsAppYesView = null;
    whatsAppNoView.setOnClickListener(null);
    whatsAppNoView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
