/*
 * Fills SFI_ViewModel's textViews list from six views of the source view, failing at construction
 * if any is missing or is not a TextView; unbind nulls the list and the target.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_ViewModel_ViewBinding implements Unbinder {
  private SFI_ViewModel target;

  @UiThread
  public SFI_ViewModel_ViewBinding(SFI_ViewModel target, View source) {
    this.target = target;

    // The list order follows the BindViews annotation: date, day, month, org, time, location. The
    // org and location ids come from a different R class than the rest.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_ViewModel target = this.target;
    // Clearing target before the field means a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
