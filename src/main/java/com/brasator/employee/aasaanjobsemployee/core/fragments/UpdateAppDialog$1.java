/*
 * Click listener that finishes the activity hosting the given UpdateAppDialog.
 */
package com.brasator.employee.aasaanjobsemployee.core.fragments;

import android.view.View;

class UpdateAppDialog$1 implements View.OnClickListener {
  final UpdateAppDialog this$0;
  
  UpdateAppDialog$1(UpdateAppDialog updateappdialog) {
    this.this$0 = updateappdialog;
  }
  
  public void onClick(View view) {
    this.this$0.getActivity().finish();
  }
}
