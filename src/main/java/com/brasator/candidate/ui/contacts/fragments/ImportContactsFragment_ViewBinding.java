/*
 * Binds ImportContactsFragment's btPhoneBook field to the bt_phone_book Button of an inflated
 * view, and clears the field again on unbind.
 */
package com.brasator.candidate.ui.contacts.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ImportContactsFragment_ViewBinding implements Unbinder {
  private ImportContactsFragment target;

  @UiThread
  public ImportContactsFragment_ViewBinding(ImportContactsFragment target, View source) {
    this.target = target;

    target.btPhoneBook = Utils.findRequiredViewAsType(source, R.id.bt_phone_book, "field 'btPhoneBook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportContactsFragment target = this.target;
    // unbind works once: the target is dropped here, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPhoneBook = null;
  }
}
