/*
 * Binds the personal-data layout's views to the fragment's fields and wires up its click handlers,
 * using ButterKnife's Finder to look up each id in the given source. inject must run after the
 * layout exists and before the fragment touches any of these fields. reset afterwards drops the
 * field references. Every lookup is required, so a missing id fails with a message naming the
 * field or method it was meant for.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class PersonalDataFragment$$ViewInjector<T extends PersonalDataFragment> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auth_image, "field 'ivProfilePic'");
    target.ivProfilePic = finder.castView(view, R.id.auth_image, "field 'ivProfilePic'");
    // One view both fills etDOB and gets a click listener, so tapping the date field opens the
    // picker.
    view = finder.findRequiredView(source, R.id.auth_dob, "field 'etDOB' and method 'onDOBClick'");
    target.etDOB = finder.castView(view, R.id.auth_dob, "field 'etDOB'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onDOBClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDOBClick();
        }
      });
    view = finder.findRequiredView(source, R.id.auth_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.auth_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.auth_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.auth_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.auth_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.auth_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.auth_gender, "field 'sGender'");
    target.sGender = finder.castView(view, R.id.auth_gender, "field 'sGender'");
    // The Next button has no field; it is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.personal_button_next, "method 'onNextClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNextClick();
        }
      });
    view = finder.findRequiredView(source, R.id.auth_edit_image, "method 'onEditProfilePicClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEditProfilePicClick();
        }
      });
    // The order here sets the list indices the fragment relies on: first name is 0, last name is 1
    // and email is 2.
    target.textInputLayouts = ButterKnife.Finder.listOf(
        finder.<TextInputLayout>findRequiredView(source, R.id.first_name_til, "field 'textInputLayouts'"), 
        finder.<TextInputLayout>findRequiredView(source, R.id.second_name_til, "field 'textInputLayouts'"), 
        finder.<TextInputLayout>findRequiredView(source, R.id.email_til, "field 'textInputLayouts'")
    );
  }

  /**
   * Clears only the field references; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.ivProfilePic = null;
    target.etDOB = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.sGender = null;
    target.textInputLayouts = null;
  }
}
