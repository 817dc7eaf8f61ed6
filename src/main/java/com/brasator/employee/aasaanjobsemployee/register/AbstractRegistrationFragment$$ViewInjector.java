/*
 * Binds the registration layout's views into the fields of an AbstractRegistrationFragment and
 * attaches click handlers to three of them. Its inject method takes the root view as source. reset
 * clears the same fields again. The argument order in each listOf call sets the list positions
 * that the fragment reads through its index constants, so those calls and the constants must
 * change together.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class AbstractRegistrationFragment$$ViewInjector<T extends AbstractRegistrationFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the source view.
   * Every id listed here must therefore exist in the inflated layout before the fragment can use
   * any of these fields.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registration_image, "field 'registerationImageView'");
    target.registerationImageView = finder.castView(view, R.id.registration_image, "field 'registerationImageView'");
    view = finder.findRequiredView(source, R.id.registration_scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.registration_scroll_view, "field 'scrollView'");
    // The edit-image button is stored in a field and also gets a click handler.
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the picker dialog twice.
    view = finder.findRequiredView(source, R.id.registration_edit_image, "field 'editImage' and method 'picPhoto'");
    target.editImage = finder.castView(view, R.id.registration_edit_image, "field 'editImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.picPhoto();
        }
      });
    view = finder.findRequiredView(source, R.id.registration_header, "field 'registrationHeader'");
    target.registrationHeader = finder.castView(view, R.id.registration_header, "field 'registrationHeader'");
    view = finder.findRequiredView(source, R.id.registration_functionality, "field 'registrationFunctionality'");
    target.registrationFunctionality = finder.castView(view, R.id.registration_functionality, "field 'registrationFunctionality'");
    view = finder.findRequiredView(source, R.id.registration_location, "field 'registrationLocation'");
    target.registrationLocation = finder.castView(view, R.id.registration_location, "field 'registrationLocation'");
    // The button's click goes to onRegistrationButtonClick, which runs whatever action the
    // fragment's current page number selects.
    view = finder.findRequiredView(source, R.id.registration_button, "field 'registrationButton' and method 'onRegistrationButtonClick'");
    target.registrationButton = finder.castView(view, R.id.registration_button, "field 'registrationButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRegistrationButtonClick();
        }
      });
    // The date-of-birth view only gets a click handler here. It is stored further down as element
    // 6 of registrationEditTexts.
    view = finder.findRequiredView(source, R.id.registration_date_of_birth, "method 'onDateOfBirthEditTextClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDateOfBirthEditTextClick();
        }
      });
    // The argument order fixes the list positions: name 0, email 1, salary 2, mobile 3, referral
    // 4, password 5, date of birth 6, first name 7, last name 8. These match the fragment's NAME
    // through LAST_NAME constants.
    target.registrationEditTexts = finder.listOf(
        finder.<EditText>findRequiredView(source, R.id.registration_name, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_email, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_salary, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_mobile_number, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_referral_code, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_password, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_date_of_birth, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_first_name, "field 'registrationEditTexts'")
        , finder.<EditText>findRequiredView(source, R.id.registration_last_name, "field 'registrationEditTexts'")
        );
    // Screens 1 to 4 land at positions 0 to 3, which match SCREEN_1 to SCREEN_4.
    target.registrationScreens = finder.listOf(
        finder.<LinearLayout>findRequiredView(source, R.id.registration_screen_1, "field 'registrationScreens'")
        , finder.<LinearLayout>findRequiredView(source, R.id.registration_screen_2, "field 'registrationScreens'")
        , finder.<LinearLayout>findRequiredView(source, R.id.registration_screen_3, "field 'registrationScreens'")
        , finder.<LinearLayout>findRequiredView(source, R.id.registration_screen_4, "field 'registrationScreens'")
        );
    // Gender is at 0, experience years at 1 and experience months at 2, matching GENDER,
    // EXPERIENCE_YEARS and EXPERIENCE_MONTHS.
    target.registrationSpinners = finder.listOf(
        finder.<Spinner>findRequiredView(source, R.id.registration_gender, "field 'registrationSpinners'")
        , finder.<Spinner>findRequiredView(source, R.id.registration_experience_years, "field 'registrationSpinners'")
        , finder.<Spinner>findRequiredView(source, R.id.registration_experience_months, "field 'registrationSpinners'")
        );
  }

  /**
   * Nulls every field that inject set. Click listeners already attached to the views are not
   * removed here.
   */
  @Override public void reset(T target) {
    target.registerationImageView = null;
    target.scrollView = null;
    target.editImage = null;
    target.registrationHeader = null;
    target.registrationFunctionality = null;
    target.registrationLocation = null;
    target.registrationButton = null;
    target.registrationEditTexts = null;
    target.registrationScreens = null;
    target.registrationSpinners = null;
  }
}
