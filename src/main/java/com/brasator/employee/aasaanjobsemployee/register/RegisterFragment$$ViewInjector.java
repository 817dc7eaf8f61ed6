/*
 * Binds the views of a RegisterFragment layout to its fields and clears them again. inject looks
 * up each id through the ButterKnife Finder, casts the view to the field's type and assigns it.
 * The quoted strings name the field in the error raised when a view is missing or has the wrong
 * type. reset sets the same eleven fields back to null, so the fragment no longer holds the
 * discarded view tree.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;
import com.brasator.employee.aasaanjobsemployee.utils.CustomAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.MaterialMultiAutoCompleteTextView;

public class RegisterFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.register.RegisterFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout missing any of these ids makes injection
    // fail instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'register'");
    target.register = (Button) finder.castView(view, R.id.btnRegister, "field 'register'");
    view = finder.findRequiredView(source, R.id.expectedSalary, "field 'expectedSalary'");
    target.expectedSalary = (EditText) finder.castView(view, R.id.expectedSalary, "field 'expectedSalary'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.regName, "field 'registeredName'");
    target.registeredName = (EditText) finder.castView(view, R.id.regName, "field 'registeredName'");
    view = finder.findRequiredView(source, R.id.functionalArea, "field 'functionalArea'");
    target.functionalArea = (MaterialMultiAutoCompleteTextView) finder.castView(view, R.id.functionalArea, "field 'functionalArea'");
    view = finder.findRequiredView(source, R.id.mobileNumber, "field 'mobileNumber'");
    target.mobileNumber = (EditText) finder.castView(view, R.id.mobileNumber, "field 'mobileNumber'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (CustomAutoCompleteTextView) finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.register_progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.register_progressBar, "field 'progressBar'");
    // This view fills a field and also gets a click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.auto_location_icon, "field 'autoLocationIcon' and method 'getCurrentLocation'");
    target.autoLocationIcon = (TextView) finder.castView(view, R.id.auto_location_icon, "field 'autoLocationIcon'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // getCurrentLocation once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.getCurrentLocation(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.functionalArea_1, "field 'functionalArea1'");
    target.functionalArea1 = (MultiAutoCompleteChipsTextView) finder.castView(view, R.id.functionalArea_1, "field 'functionalArea1'");
    view = finder.findRequiredView(source, R.id.referral_code, "field 'referralCodeEditText'");
    target.referralCodeEditText = (MaterialEditText) finder.castView(view, R.id.referral_code, "field 'referralCodeEditText'");
  }

  /**
   * This must match inject field for field; any field bound there also needs to be nulled here.
   */
  @Override public void reset(T target) {
    target.register = null;
    target.expectedSalary = null;
    target.password = null;
    target.registeredName = null;
    target.functionalArea = null;
    target.mobileNumber = null;
    target.location = null;
    target.progressBar = null;
    target.autoLocationIcon = null;
    target.functionalArea1 = null;
    target.referralCodeEditText = null;
  }
}
