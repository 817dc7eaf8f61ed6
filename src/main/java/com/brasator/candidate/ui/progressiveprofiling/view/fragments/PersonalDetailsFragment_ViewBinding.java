/*
 * Binds PersonalDetailsFragment's widget fields to the views of an inflated layout and later
 * releases them. The constructor looks up each resource id inside the given source view, checks
 * the view's type, and assigns it to the fragment field of the same role. unbind nulls every one
 * of those fields and forgets the target, so the pair must run in order: bind once, unbind once.
 * The target field is the only state, and it doubles as the cleared flag.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.HintSpinner;

/**
 * Implements Unbinder, so whoever keeps this object decides when the fragment's view references
 * are dropped.
 */
public class PersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a second
   * call.
   */
  private PersonalDetailsFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. Every lookup is
   * required, so a layout that lacks one of these ids, or holds a view of another type under it,
   * stops construction with an exception. The message names the field from the description string.
   */
  @UiThread
  public PersonalDetailsFragment_ViewBinding(PersonalDetailsFragment target, View source) {
    this.target = target;

    // The header area (profile image, header, name, gender/age line) is bound first. Its fields
    // are display-only TextViews and an ImageView, not inputs.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    target.eltvGenderLabel = Utils.findRequiredViewAsType(source, R.id.eltv_gender, "field 'eltvGenderLabel'", TextView.class);
    target.eltvDobLabel = Utils.findRequiredViewAsType(source, R.id.eltv_date_of_birth, "field 'eltvDobLabel'", TextView.class);
    // Editable inputs are EditTexts. Each has a matching TextInputLayout bound below, so errors
    // can be shown on the wrapper while text is read from the inner field.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    // Day, month, year and gender are HintSpinner widgets, not EditTexts. Code reading date of
    // birth must go through these spinners, whose rows sit inside llDobSpinners.
    target.spDobDay = Utils.findRequiredViewAsType(source, R.id.sp_dob_day, "field 'spDobDay'", HintSpinner.class);
    target.spDobMonth = Utils.findRequiredViewAsType(source, R.id.sp_dob_month, "field 'spDobMonth'", HintSpinner.class);
    target.spDobYear = Utils.findRequiredViewAsType(source, R.id.sp_dob_year, "field 'spDobYear'", HintSpinner.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", HintSpinner.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAltMobile = Utils.findRequiredViewAsType(source, R.id.et_alternate_mobile, "field 'etAltMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // One TextInputLayout per input, including the three date spinners and gender. Each must exist
    // in the layout even if a given screen state never shows an error on it.
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", TextInputLayout.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'tilLastName'", TextInputLayout.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.til_location, "field 'tilLocation'", TextInputLayout.class);
    target.tilDobDay = Utils.findRequiredViewAsType(source, R.id.til_dob_day, "field 'tilDobDay'", TextInputLayout.class);
    target.tilDobMonth = Utils.findRequiredViewAsType(source, R.id.til_dob_month, "field 'tilDobMonth'", TextInputLayout.class);
    target.tilDobYear = Utils.findRequiredViewAsType(source, R.id.til_dob_year, "field 'tilDobYear'", TextInputLayout.class);
    target.tilGender = Utils.findRequiredViewAsType(source, R.id.til_gender, "field 'tilGender'", TextInputLayout.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", TextInputLayout.class);
    target.tilAltMobile = Utils.findRequiredViewAsType(source, R.id.til_alternate_mobile, "field 'tilAltMobile'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    // The editable email, mobile, alternate mobile and location rows are RelativeLayouts. They
    // pair with the read-only tvEmail, tvMobile, tvAltMobile, tvLocation texts and the ivEdit
    // icons bound further down.
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_edit_email, "field 'rlEmail'", RelativeLayout.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_edit_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.rlAltMobile = Utils.findRequiredViewAsType(source, R.id.rl_edit_alt_mobile, "field 'rlAltMobile'", RelativeLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_edit_location, "field 'rlLocation'", RelativeLayout.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.llDobSpinners = Utils.findRequiredViewAsType(source, R.id.ll_dob_spinners, "field 'llDobSpinners'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAltMobile = Utils.findRequiredViewAsType(source, R.id.tv_alt_mobile, "field 'tvAltMobile'", TextView.class);
    // This id and the one for etProceed come from another package's R class than the rest. The
    // lookup still searches the same source view, so the inflated layout must contain views with
    // those ids.
    target.tvLocation = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.ivEditEmail = Utils.findRequiredViewAsType(source, R.id.iv_edit_email, "field 'ivEditEmail'", ImageView.class);
    target.ivEditMobile = Utils.findRequiredViewAsType(source, R.id.iv_edit_mob, "field 'ivEditMobile'", ImageView.class);
    target.ivEditAltMobile = Utils.findRequiredViewAsType(source, R.id.iv_edit_alt_mob, "field 'ivEditAltMobile'", ImageView.class);
    target.ivEditLocation = Utils.findRequiredViewAsType(source, R.id.iv_edit_location, "field 'ivEditLocation'", ImageView.class);
    // Bound as a Button from the bt_proceed id despite the field's prefix; callers must treat it
    // as a Button.
    target.etProceed = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "field 'etProceed'", Button.class);
  }

  /**
   * CallSuper means any subclass override has to call this method, or the fields listed here stay
   * attached to the old view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again, so double release shows up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields, so the guard above trips on any later
    // call even if one of the assignments below fails.
    this.target = null;

    // Nulling every bound field lets the detached view hierarchy be collected while the fragment
    // lives on. Any code that touches these fields after unbind gets a NullPointerException rather
    // than a stale view.
    target.ivProfile = null;
    target.tvHeader = null;
    target.tvName = null;
    target.tvGenderAge = null;
    target.eltvGenderLabel = null;
    target.eltvDobLabel = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.spDobDay = null;
    target.spDobMonth = null;
    target.spDobYear = null;
    target.spGender = null;
    target.etLocation = null;
    target.etMobile = null;
    target.etAltMobile = null;
    target.etEmail = null;
    target.tilFirstName = null;
    target.tilLastName = null;
    target.tilLocation = null;
    target.tilDobDay = null;
    target.tilDobMonth = null;
    target.tilDobYear = null;
    target.tilGender = null;
    target.tilMobile = null;
    target.tilAltMobile = null;
    target.tilEmail = null;
    target.rlEmail = null;
    target.rlMobile = null;
    target.rlAltMobile = null;
    target.rlLocation = null;
    target.llProfile = null;
    target.llDobSpinners = null;
    target.tvEmail = null;
    target.tvMobile = null;
    target.tvAltMobile = null;
    target.tvLocation = null;
    target.tvVerify = null;
    target.ivEditEmail = null;
    target.ivEditMobile = null;
    target.ivEditAltMobile = null;
    target.ivEditLocation = null;
    target.etProceed = null;
  }
}
