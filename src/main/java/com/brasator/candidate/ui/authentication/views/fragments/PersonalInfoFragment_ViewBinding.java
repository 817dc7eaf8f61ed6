/*
 * Connects a PersonalInfoFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and wires click listeners and text watchers that
 * forward to the fragment's handler methods. Views carrying listeners, and the watchers
 * themselves, are kept in this object's own fields so that unbind can detach exactly those
 * listeners later. Construction must run on the UI thread with the layout already inflated, and
 * unbind may be called only once.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.views.widgets.PrefixEditText;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private PersonalInfoFragment target;

  /**
   * Views that received listeners are kept here because unbind clears the fragment's fields before
   * it removes the listeners.
   */
  private View btProceedView;
  private View etFirstNameView;
  /**
   * Each watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher etFirstNameTextWatcher;
  private View etLastNameView;
  private TextWatcher etLastNameTextWatcher;
  private View etMobileView;
  private TextWatcher etMobileTextWatcher;
  private View etEmailView;
  private TextWatcher etEmailTextWatcher;
  private View etLocationView;
  private TextWatcher etLocationTextWatcher;
  private View btLoginView;

  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, naming the field in its
    // message, so a layout without one of these views fails here instead of later with a null.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.parentView = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.parent_view, "field 'parentView'");
    // The view is fetched once and then cast, so the same instance fills the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "field 'btProceed' and method 'onProceedClick'");
    target.btProceed = Utils.castView(view, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "field 'btProceed'", Button.class);
    btProceedView = view;
    // The debouncing listener filters repeat taps that arrive in quick succession, so a double tap
    // does not call onProceedClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProceedClick();
      }
    });
    target.socialPlugin = Utils.findRequiredViewAsType(source, R.id.social_plugin, "field 'socialPlugin'", SocialPlugin.class);
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName' and method 'onFNameChange'");
    target.etFirstName = Utils.castView(view, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    etFirstNameView = view;
    // Only onTextChanged forwards, and the handler gets no arguments. It fires on every edit,
    // including programmatic setText calls.
    etFirstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onFNameChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etFirstNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName' and method 'onLNameChange'");
    target.etLastName = Utils.castView(view, R.id.et_last_name, "field 'etLastName'", EditText.class);
    etLastNameView = view;
    etLastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLNameChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etLastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onMobileChange'");
    // Cast to PrefixEditText, so the layout's view must be of that class or castView throws.
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", PrefixEditText.class);
    etMobileView = view;
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMobileChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'onEmailChange'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    etEmailView = view;
    etEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etEmailTextWatcher);
    // The location field gets both a click listener that opens the picker and a text watcher, so
    // any change to its text, however it is made, still reaches onLocationChange.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation', method 'openLocationPickerActivity', and method 'onLocationChange'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", EditText.class);
    etLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLocationPickerActivity();
      }
    });
    etLocationTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLocationChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etLocationTextWatcher);
    // The login button is not stored in the fragment. Only its click handler is bound, and
    // btLoginView keeps the view for unbinding.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onLoginClick'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    // Collects the five input layouts in this order: first name, last name, email, mobile,
    // location. Nulls would be dropped, but every lookup is required, so the list always holds all
    // five.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_email, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_location, "field 'textInputLayouts'", TextInputLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means the fragment no longer holds the old view
    // hierarchy.
    target.tvWelcome = null;
    target.vLoading = null;
    target.parentView = null;
    target.btProceed = null;
    target.socialPlugin = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etMobile = null;
    target.etEmail = null;
    target.etLocation = null;
    target.textInputLayouts = null;

    // Listeners are removed so the detached views no longer call into the fragment, and each
    // stored reference is then nulled.
    btProceedView.setOnClickListener(null);
    btProceedView = null;
    ((TextView) etFirstNameView).removeTextChangedListener(etFirstNameTextWatcher);
    etFirstNameTextWatcher = null;
    etFirstNameView = null;
    ((TextView) etLastNameView).removeTextChangedListener(etLastNameTextWatcher);
    etLastNameTextWatcher = null;
    etLastNameView = null;
    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    etMobileTextWatcher = null;
    etMobileView = null;
    ((TextView) etEmailView).removeTextChangedListener(etEmailTextWatcher);
    etEmailTextWatcher = null;
    etEmailView = null;
    // The location view has two listeners, so both the click listener and the watcher are removed.
    etLocationView.setOnClickListener(null);
    ((TextView) etLocationView).removeTextChangedListener(etLocationTextWatcher);
    etLocationTextWatcher = null;
    etLocationView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
