/*
 * Binds the fragment's layout views to its fields and sends clicks on submit, degree and institute
 * to onSubmitClicked, onDegreeClicked and onInstituteClicked. The constructor needs the inflated
 * view, because every lookup requires its view to be present. unbind clears those fields and
 * removes the three click listeners, and it may run only once.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.EducationSpinner;

public class EditEducationFragment_ViewBinding implements Unbinder {
  private EditEducationFragment target;

  /**
   * Keeps the submit button so unbind can remove its listener; the next two fields do the same for
   * the degree and institute fields.
   */
  private View view7f0a008c;

  private View view7f0a012b;

  private View view7f0a0134;

  @UiThread
  public EditEducationFragment_ViewBinding(final EditEducationFragment target, View source) {
    this.target = target;

    View view;
    // Each view is found once, cast to its field's type and kept for its listener. A missing view
    // or a wrong type fails with a message that names the field.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onSubmitClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view7f0a008c = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit
    // normally reaches onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    // Views without click handlers are found and cast in one step and are not kept here.
    target.spProficiencyLevel = Utils.findRequiredViewAsType(source, R.id.sp_proficiency_level, "field 'spProficiencyLevel'", EducationSpinner.class);
    view = Utils.findRequiredView(source, R.id.et_degree, "field 'etDegree' and method 'onDegreeClicked'");
    target.etDegree = Utils.castView(view, R.id.et_degree, "field 'etDegree'", EditText.class);
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDegreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_institute, "field 'etInstitute' and method 'onInstituteClicked'");
    target.etInstitute = Utils.castView(view, R.id.et_institute, "field 'etInstitute'", EditText.class);
    view7f0a0134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstituteClicked();
      }
    });
    target.tilDegree = Utils.findRequiredViewAsType(source, R.id.til_degree, "field 'tilDegree'", TextInputLayout.class);
    target.tilInstitute = Utils.findRequiredViewAsType(source, R.id.til_institute, "field 'tilInstitute'", TextInputLayout.class);
    target.tilStream = Utils.findRequiredViewAsType(source, R.id.til_stream, "field 'tilStream'", TextInputLayout.class);
    target.etStream = Utils.findRequiredViewAsType(source, R.id.et_stream, "field 'etStream'", EditText.class);
    target.etYearOfPassing = Utils.findRequiredViewAsType(source, R.id.et_year_of_passing, "field 'etYearOfPassing'", EditText.class);
    target.tilYearOfPassing = Utils.findRequiredViewAsType(source, R.id.til_year_of_passing, "field 'tilYearOfPassing'", TextInputLayout.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete_edu, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEducationFragment target = this.target;
    // Clearing target first makes a second unbind throw, so the fields below are reset only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;
    target.spProficiencyLevel = null;
    target.etDegree = null;
    target.etInstitute = null;
    target.tilDegree = null;
    target.tilInstitute = null;
    target.tilStream = null;
    target.etStream = null;
    target.etYearOfPassing = null;
    target.tilYearOfPassing = null;
    target.btDelete = null;

    // Listeners are removed through the kept views, because the fragment's view fields are already
    // null at this point.
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a0134.setOnClickListener(null);
    view7f0a0134 = null;
  }
}
