/*
 * Wires JD_InfoViewModel's view fields to views found under a source view using ButterKnife
 * helpers, and clears them again on unbind. The constructor fills four single fields and two
 * lists. The linearLayouts list holds the same three row views as llExp, llSalary and llLocation.
 * unbind may run once, and after it every bound field is null.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_InfoViewModel_ViewBinding implements Unbinder {
  private JD_InfoViewModel target;

  @UiThread
  public JD_InfoViewModel_ViewBinding(JD_InfoViewModel target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so the layout must contain every id listed.
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    // listFilteringNull builds a list from the found views, leaving out any null. Its order
    // matches the annotation: salary, experience, response label, response time.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_salary, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_exp, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_response_label, "field 'textViews'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_response_time, "field 'textViews'", TextView.class));
    target.linearLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'linearLayouts'", LinearLayout.class), 
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_salary, "field 'linearLayouts'", LinearLayout.class), 
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_location, "field 'linearLayouts'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_InfoViewModel target = this.target;
    // A second unbind finds target already null and throws. target is cleared before the fields,
    // so the binding no longer holds the view model.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocation = null;
    target.llLocation = null;
    target.llSalary = null;
    target.llExp = null;
    target.textViews = null;
    target.linearLayouts = null;
  }
}
