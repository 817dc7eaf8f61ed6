package com.brasator.candidate.ui.applications.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class TBSI_ViewModel_ViewBinding implements Unbinder {
  private TBSI_ViewModel target;

  @UiThread
  public TBSI_ViewModel_ViewBinding(TBSI_ViewModel target, View source) {
    this.target = target;

    // All three ids are required in the row layout; a missing one throws when binding.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_fa, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_slot, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TBSI_ViewModel target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
