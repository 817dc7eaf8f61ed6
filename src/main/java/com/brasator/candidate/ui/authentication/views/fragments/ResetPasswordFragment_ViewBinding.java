/*
 * Binds the reset-password layout into a ResetPasswordFragment. It fills the two password fields
 * and the list of input layouts, and routes proceed taps to onProceedClick. unbind clears those
 * fields and the button's listener, and can run only once.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Held so that unbind can remove the click listener after the fragment's fields are cleared.
   */
  private View btProceedView;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if either id is missing or the view is not an EditText.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "method 'onProceedClick'");
    btProceedView = view;
    // The debounced listener drops repeat taps until its main-thread reset runs, so one burst of
    // taps starts validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClick();
      }
    });
    // Both layouts are required, so the list always has two entries: new password first, then
    // confirmation.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'textInputLayouts'", TextInputLayout.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Frees the fragment's view references so that they do not outlive the view hierarchy.
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.textInputLayouts = null;

    // The button's listener is cleared and the view reference dropped so that this binding keeps
    // nothing alive.
    btProceedView.setOnClickListener(null);
    btProceedView = null;
  }
}
