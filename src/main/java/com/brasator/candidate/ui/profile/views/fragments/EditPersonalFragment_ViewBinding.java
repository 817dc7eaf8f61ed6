/*
 * Connects the views of an EditPersonalFragment's inflated layout to its fields and forwards taps
 * and text edits to its handler methods. The constructor looks up each view by id, assigns it to
 * the matching field on the target, and registers listeners that call back into the target. Views
 * with listeners are also stored here, and so are the text watchers, so that unbind can detach
 * exactly what was attached. unbind may be called only once per instance: it clears the target's
 * view fields, removes every listener and drops all references, so the fragment's views no longer
 * point back at it.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.HintSpinner;

public class EditPersonalFragment_ViewBinding implements Unbinder {
  private EditPersonalFragment target;

  /**
   * Only views that received a listener are kept, because unbind has to reach them again to detach
   * it. Plain lookups such as tilFirstName need no entry here.
   */
  private View boundSubmitView;
  private View boundProfileView;
  private View boundEditResumeView;
  private View boundResumeEmptyView;
  private View boundFirstNameView;
  /**
   * The watcher instance is stored because removeTextChangedListener removes only the same object
   * that was added. A new watcher would leave the old one attached.
   */
  private TextWatcher firstNameWatcher;
  private View boundLastNameView;
  private TextWatcher lastNameWatcher;
  private View boundResumePathView;
  private TextWatcher resumePathWatcher;

  @UiThread
  public EditPersonalFragment_ViewBinding(EditPersonalFragment target, View source) {
    // The target is held until unbind, which also uses it to tell whether the bindings were
    // already cleared.
    this.target = target;

    View view;
    // The description string goes into the exception message that Butter Knife throws when the id
    // is missing from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'bindSubmitclick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    boundSubmitView = view;
    // Butter Knife's debouncing listener turns a rapid double tap into a single bindSubmitclick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindSubmitclick();
      }
    });
    // These views only fill fields and get no listener, so they need no bound reference.
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", TextInputLayout.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'tilLastName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivprofile' and method 'onProfileClick'");
    target.ivprofile = Utils.castView(view, R.id.iv_profile, "field 'ivprofile'", ImageView.class);
    boundProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.spDobYear = Utils.findRequiredViewAsType(source, R.id.sp_dob_year, "field 'spDobYear'", HintSpinner.class);
    target.spDobMonth = Utils.findRequiredViewAsType(source, R.id.sp_dob_month, "field 'spDobMonth'", HintSpinner.class);
    target.spDobDay = Utils.findRequiredViewAsType(source, R.id.sp_dob_day, "field 'spDobDay'", HintSpinner.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", Spinner.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_resume, "field 'ivEditResume' and method 'onEditResumeIVClick'");
    target.ivEditResume = Utils.castView(view, R.id.iv_edit_resume, "field 'ivEditResume'", ImageView.class);
    boundEditResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditResumeIVClick();
      }
    });
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_resume_empty, "field 'etResumeEmpty' and method 'onEditResumeETClick'");
    target.etResumeEmpty = Utils.castView(view, R.id.et_resume_empty, "field 'etResumeEmpty'", EditText.class);
    boundResumeEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditResumeETClick();
      }
    });
    target.tvResumeLabel = Utils.findRequiredViewAsType(source, R.id.tv_resume_label, "field 'tvResumeLabel'", TextView.class);
    target.tvResumeMail = Utils.findRequiredViewAsType(source, R.id.tv_resume_mail_text, "field 'tvResumeMail'", TextView.class);
    target.rlResumeEdit = Utils.findRequiredViewAsType(source, R.id.rl_resume_edit, "field 'rlResumeEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName' and method 'onFirstNameChanged'");
    target.etFirstName = Utils.castView(view, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    boundFirstNameView = view;
    // The handler runs on every change to the text, including changes made with setText. The
    // change details passed in are ignored, so onFirstNameChanged has to read the current text
    // itself.
    firstNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName' and method 'onLastNameChanged'");
    target.etLastName = Utils.castView(view, R.id.et_last_name, "field 'etLastName'", EditText.class);
    boundLastNameView = view;
    lastNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameWatcher);
    // This watcher sits on a TextView, not an input field, so onResumeChanged fires only when code
    // changes the displayed path.
    view = Utils.findRequiredView(source, R.id.tv_resume_path, "field 'tvResumePath' and method 'onResumeChanged'");
    target.tvResumePath = Utils.castView(view, R.id.tv_resume_path, "field 'tvResumePath'", TextView.class);
    boundResumePathView = view;
    resumePathWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onResumeChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(resumePathWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else. A second
    // unbind call then hits the null check and throws instead of working on views that were
    // already released.
    EditPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping views of a destroyed layout alive. Any
    // later code in the fragment that reads them will see null.
    target.btSubmit = null;
    target.tilFirstName = null;
    target.tilLastName = null;
    target.ivprofile = null;
    target.ivEdit = null;
    target.spDobYear = null;
    target.spDobMonth = null;
    target.spDobDay = null;
    target.spGender = null;
    target.etLocation = null;
    target.ivEditResume = null;
    target.ivDelete = null;
    target.etResumeEmpty = null;
    target.tvResumeLabel = null;
    target.tvResumeMail = null;
    target.rlResumeEdit = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.tvResumePath = null;

    // Each listener holds the target, so removing it breaks the link from the views back to the
    // fragment before the bound references are dropped.
    boundSubmitView.setOnClickListener(null);
    boundSubmitView = null;
    boundProfileView.setOnClickListener(null);
    boundProfileView = null;
    boundEditResumeView.setOnClickListener(null);
    boundEditResumeView = null;
    boundResumeEmptyView.setOnClickListener(null);
    boundResumeEmptyView = null;
    ((TextView) boundFirstNameView).removeTextChangedListener(firstNameWatcher);
    // The watcher is removed before its reference is nulled, since removal needs the original
    // instance.
    firstNameWatcher = null;
    boundFirstNameView = null;
    ((TextView) boundLastNameView).removeTextChangedListener(lastNameWatcher);
    lastNameWatcher = null;
    boundLastNameView = null;
    ((TextView) boundResumePathView).removeTextChangedListener(resumePathWatcher);
    resumePathWatcher = null;
    boundResumePathView = null;
  }
}
