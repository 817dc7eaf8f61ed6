package com.brasator.candidate.ui.applications.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class SelectedViewModel_ViewBinding implements Unbinder {
  private SelectedViewModel target;

  @UiThread
  public SelectedViewModel_ViewBinding(SelectedViewModel target, View source) {
    this.target = target;

    // Every view is required, so a row layout missing one of these ids throws here rather than
    // later in bind.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_fa, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_joining_date, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedViewModel target = this.target;
    // Unbinding works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
