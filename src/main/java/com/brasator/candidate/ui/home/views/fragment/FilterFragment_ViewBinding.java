/*
 * Binds FilterFragment's view fields to views found under a root view, and clears them again. The
 * constructor looks up each id under source and casts it to the field's type; unbind sets the same
 * fields back to null so the fragment no longer holds those views. Construction has to come before
 * unbind, and unbind works only once per binding.
 */
package com.brasator.candidate.ui.home.views.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;

import pl.tajchert.waitingdots.DotsTextView;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target marks a binding that has already been cleared.
   */
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent under source or the view is of another type,
    // so a layout missing any of these ids breaks binding at construction.
    target.fhGender = Utils.findRequiredViewAsType(source, R.id.fh_gender, "field 'fhGender'", FilterHeaderView.class);
    target.dtSubmit = Utils.findRequiredViewAsType(source, R.id.dt_submit, "field 'dtSubmit'", DotsTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", RelativeLayout.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.fhCompany = Utils.findRequiredViewAsType(source, R.id.fh_company, "field 'fhCompany'", FilterHeaderView.class);
    // views holds six views in the listed order, from salary filter to industry; each lookup is
    // required, so every entry is present.
    target.views = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.v_salary_filter_view, "field 'views'"),
        Utils.findRequiredView(source, R.id.v_sort, "field 'views'"),
        Utils.findRequiredView(source, R.id.v_experience, "field 'views'"),
        Utils.findRequiredView(source, R.id.v_education_filter, "field 'views'"),
        Utils.findRequiredView(source, R.id.v_show_only, "field 'views'"),
        Utils.findRequiredView(source, R.id.ll_industry, "field 'views'")
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so even if the fragment is used afterwards, a
    // repeat call still sees the binding as cleared.
    this.target = null;

    target.fhGender = null;
    target.dtSubmit = null;
    target.tvSubmit = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.btSubmit = null;
    target.rgGender = null;
    target.etCompany = null;
    target.fhCompany = null;
    target.views = null;
  }
}
