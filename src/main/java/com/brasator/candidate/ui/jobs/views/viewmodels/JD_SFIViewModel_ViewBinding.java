/*
 * Fills JD_SFIViewModel's textViews list with the six text views of the interview card found under
 * a source view, and clears the list on unbind. unbind may run only once.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_SFIViewModel_ViewBinding implements Unbinder {
  private JD_SFIViewModel target;

  @UiThread
  public JD_SFIViewModel_ViewBinding(JD_SFIViewModel target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView. The list order follows the
    // annotation, with the date first and the location last.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_month, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_time, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_SFIViewModel target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
