/*
 * Wires CheckboxViewholder's checkbox and label fields to views in the row by id. unbind nulls
 * them and marks the binding as cleared.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class CheckboxViewholder_ViewBinding implements Unbinder {
  private CheckboxViewholder target;

  @UiThread
  public CheckboxViewholder_ViewBinding(CheckboxViewholder target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has a different type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckboxViewholder target = this.target;
    // target is nulled before the fields are cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.textView = null;
  }
}
