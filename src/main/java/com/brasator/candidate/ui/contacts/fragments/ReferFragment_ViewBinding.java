/*
 * Connects ReferFragment's four EditText fields and its refer Button to their views by id when
 * constructed, and nulls all five on unbind so the fragment keeps no view references afterward.
 */
package com.brasator.candidate.ui.contacts.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferFragment_ViewBinding implements Unbinder {
  private ReferFragment target;

  @UiThread
  public ReferFragment_ViewBinding(ReferFragment target, View source) {
    this.target = target;

    // Each lookup fails during construction if the layout lacks the id or the view has another
    // type, and the error names the field.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.btRefer = Utils.findRequiredViewAsType(source, R.id.bt_refer, "field 'btRefer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferFragment target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.btRefer = null;
  }
}
