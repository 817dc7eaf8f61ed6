/*
 * Finds the three views of an EmploymentTypeViewDelegate in its item view by resource id and
 * assigns them to the delegate's fields, then sets them back to null on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;

public class EmploymentTypeViewDelegate_ViewBinding implements Unbinder {
  private EmploymentTypeViewDelegate target;

  @UiThread
  public EmploymentTypeViewDelegate_ViewBinding(EmploymentTypeViewDelegate target, View source) {
    this.target = target;

    // The field is named llEducation but is bound to the ll_employment_type id;
    // findRequiredViewAsType throws naming the field if the view is absent or has another type.
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_employment_type, "field 'llEducation'", LinearLayout.class);
    target.rvEmploymentTypeFilter = Utils.findRequiredViewAsType(source, R.id.rv_employment_type, "field 'rvEmploymentTypeFilter'", RecyclerView.class);
    target.fhEmployment = Utils.findRequiredViewAsType(source, R.id.fh_employment_type, "field 'fhEmployment'", FilterHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentTypeViewDelegate target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEducation = null;
    target.rvEmploymentTypeFilter = null;
    target.fhEmployment = null;
  }
}
