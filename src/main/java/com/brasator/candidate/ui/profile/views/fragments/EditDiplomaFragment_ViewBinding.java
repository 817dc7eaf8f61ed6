/*
 * Binds EditDiplomaFragment's view fields and handlers to an inflated layout and undoes this in
 * unbind. The constructor finds each required view, casts it, and assigns it to the target. It
 * attaches TextWatchers to the name and year fields that forward onTextChanged to the fragment,
 * and a debounced click listener on the submit button. The views that have listeners, and the
 * watcher objects, are kept in fields so unbind can remove exactly those listeners.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class EditDiplomaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private EditDiplomaFragment target;

  /**
   * Holds the submit button so unbind can clear its click listener.
   */
  private View view2131361932;

  private View view2131362469;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener matches by
   * reference.
   */
  private TextWatcher view2131362469TextWatcher;

  private View view2131362483;

  private TextWatcher view2131362483TextWatcher;

  @UiThread
  public EditDiplomaFragment_ViewBinding(final EditDiplomaFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout raises an error naming the field, rather
    // than leaving it null.
    target.tilInsitute = Utils.findRequiredViewAsType(source, R.id.til_institute, "field 'tilInsitute'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'etDiplomaName' and method 'onInstituteChanged'");
    target.etDiplomaName = Utils.castView(view, R.id.name, "field 'etDiplomaName'", EditText.class);
    view2131362469 = view;
    // Only onTextChanged forwards to the fragment; the before and after callbacks do nothing.
    view2131362469TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onInstituteChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362469TextWatcher);
    // The year field is bound the same way as the name field, forwarding to onYearChanged.
    target.tilYearOfPassing = Utils.findRequiredViewAsType(source, R.id.til_year_of_passing, "field 'tilYearOfPassing'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.np_year_of_passing, "field 'npYearOfPassing' and method 'onYearChanged'");
    target.npYearOfPassing = Utils.castView(view, R.id.np_year_of_passing, "field 'npYearOfPassing'", EditText.class);
    view2131362483 = view;
    view2131362483TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onYearChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362483TextWatcher);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete_diploma, "field 'btDelete'", Button.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmit'");
    view2131361932 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // starts onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDiplomaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after they are torn down.
    target.tilInsitute = null;
    target.etDiplomaName = null;
    target.tilYearOfPassing = null;
    target.npYearOfPassing = null;
    target.btDelete = null;

    ((TextView) view2131362469).removeTextChangedListener(view2131362469TextWatcher);
    // Each watcher is removed from its view before both references are dropped.
    view2131362469TextWatcher = null;
    view2131362469 = null;

    ((TextView) view2131362483).removeTextChangedListener(view2131362483TextWatcher);
    view2131362483TextWatcher = null;
    view2131362483 = null;

    // The submit button's listener is cleared so it no longer refers to the fragment.
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
