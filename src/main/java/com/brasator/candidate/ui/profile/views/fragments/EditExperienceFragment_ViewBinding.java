/*
 * Connects EditExperienceFragment to its layout: the constructor looks up every bound view by id,
 * assigns it to the fragment's fields, and attaches click listeners and text watchers that call
 * the fragment's handler methods. Each view that receives a listener is kept in a field, along
 * with its watcher, so that unbind can later remove exactly that listener. unbind then clears the
 * fragment's view fields and detaches every listener, after which this binder cannot be used
 * again.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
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

public class EditExperienceFragment_ViewBinding implements Unbinder {
  private EditExperienceFragment target;

  private View view2131362102;

  private TextWatcher view2131362102TextWatcher;

  private View view2131362087;

  private TextWatcher view2131362087TextWatcher;

  private View view2131362099;

  private TextWatcher view2131362099TextWatcher;

  private View view2131362119;

  private TextWatcher view2131362119TextWatcher;

  private View view2131361932;

  @UiThread
  public EditExperienceFragment_ViewBinding(final EditExperienceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, with the quoted field name in the message.
    target.tilJobTitle = Utils.findRequiredViewAsType(source, R.id.til_job_title, "field 'tilJobTitle'", TextInputLayout.class);
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", TextInputLayout.class);
    target.tilFrom = Utils.findRequiredViewAsType(source, R.id.til_from, "field 'tilFrom'", TextInputLayout.class);
    target.tilTo = Utils.findRequiredViewAsType(source, R.id.til_to, "field 'tilTo'", TextInputLayout.class);
    target.btDeleteExp = Utils.findRequiredViewAsType(source, R.id.bt_delete_exp, "field 'btDeleteExp'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_job_title, "field 'etJobTitle', method 'onJobTitleClicked', and method 'onJobTitleChanged'");
    target.etJobTitle = Utils.castView(view, R.id.et_job_title, "field 'etJobTitle'", EditText.class);
    view2131362102 = view;
    // A debouncing listener ignores repeat clicks that arrive too close together, so a double tap
    // opens the suggestion screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobTitleClicked();
      }
    });
    // Only onTextChanged forwards to the fragment; the before and after callbacks are empty, so
    // the error is cleared on every change, including setText calls made from code.
    view2131362102TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onJobTitleChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131362102TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'actCompanyName', method 'onCompanyEditClicked', and method 'onCompanyChanged'");
    target.actCompanyName = Utils.castView(view, R.id.et_company_name, "field 'actCompanyName'", EditText.class);
    view2131362087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyEditClicked();
      }
    });
    view2131362087TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCompanyChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131362087TextWatcher);
    // From and To get a text watcher here but no click listener; their clicks are handled by the
    // RxView.clicks streams in the fragment.
    view = Utils.findRequiredView(source, R.id.et_from, "field 'etFrom' and method 'onFromChanged'");
    target.etFrom = Utils.castView(view, R.id.et_from, "field 'etFrom'", EditText.class);
    view2131362099 = view;
    view2131362099TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFromChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131362099TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_to, "field 'etTo' and method 'onToChanged'");
    target.etTo = Utils.castView(view, R.id.et_to, "field 'etTo'", EditText.class);
    view2131362119 = view;
    view2131362119TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onToChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131362119TextWatcher);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'etDescription'", EditText.class);
    target.chkCurrentWork = Utils.findRequiredViewAsType(source, R.id.sw_current_work, "field 'chkCurrentWork'", SwitchCompat.class);
    // The submit button is not stored on the fragment; only its click listener is attached, and
    // the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmitClicked'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditExperienceFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment itself lives on.
    target.tilJobTitle = null;
    target.tilCompanyName = null;
    target.tilFrom = null;
    target.tilTo = null;
    target.btDeleteExp = null;
    target.etJobTitle = null;
    target.actCompanyName = null;
    target.etFrom = null;
    target.etTo = null;
    target.etDescription = null;
    target.chkCurrentWork = null;

    // Removes the exact listeners and watchers added in the constructor, then drops the stored
    // views so this binder holds no view references.
    view2131362102.setOnClickListener(null);
    ((TextView) view2131362102).removeTextChangedListener(view2131362102TextWatcher);
    view2131362102TextWatcher = null;
    view2131362102 = null;
    view2131362087.setOnClickListener(null);
    ((TextView) view2131362087).removeTextChangedListener(view2131362087TextWatcher);
    view2131362087TextWatcher = null;
    view2131362087 = null;
    ((TextView) view2131362099).removeTextChangedListener(view2131362099TextWatcher);
    view2131362099TextWatcher = null;
    view2131362099 = null;
    ((TextView) view2131362119).removeTextChangedListener(view2131362119TextWatcher);
    view2131362119TextWatcher = null;
    view2131362119 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
