/*
 * Connects the fragment to its inflated layout. The constructor looks up the three views, assigns
 * them to the fragment's fields, and forwards each text change of the mobile field to clearError
 * and each submit click to onProceedClick. unbind reverses all of this and may run only once.
 */
package com.brasator.candidate.ui.settings.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.jobs.views.widgets.ClearEditText;

public class EditUserMobileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private EditUserMobileFragment target;

  /**
   * Kept so unbind can remove the exact watcher added here, separately from the fragment's own
   * etUserName field.
   */
  private View etUserNameView;

  private TextWatcher etUserNameTextWatcher;

  private View btProceedView;

  @UiThread
  public EditUserMobileFragment_ViewBinding(final EditUserMobileFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the field name in the message when the id is absent from source,
    // rather than leaving the field null.
    target.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilUsername'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etUserName' and method 'clearError'");
    target.etUserName = Utils.castView(view, R.id.et_mobile, "field 'etUserName'", ClearEditText.class);
    etUserNameView = view;
    // Only onTextChanged reacts; the before and after callbacks are empty, so clearError runs once
    // per edit.
    etUserNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.clearError();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etUserNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btProceed' and method 'onProceedClick'");
    target.btProceed = Utils.castView(view, R.id.bt_submit, "field 'btProceed'", Button.class);
    btProceedView = view;
    // The debouncing listener ignores further clicks until its reset is posted, so a quick double
    // tap calls onProceedClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProceedClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserMobileFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first. Then the watcher and click listener are detached so
    // the views no longer hold anonymous classes that capture the fragment.
    target.tilUsername = null;
    target.etUserName = null;
    target.btProceed = null;

    ((TextView) etUserNameView).removeTextChangedListener(etUserNameTextWatcher);
    etUserNameTextWatcher = null;
    etUserNameView = null;
    btProceedView.setOnClickListener(null);
    btProceedView = null;
  }
}
