/*
 * Fills the salary delegate's seven view fields, from the container layout and seekbar to the
 * range labels and header, by looking up each id in the root view with a type check, and sets them
 * back to null on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.DoubleSeekbar;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;

public class SalaryFilterViewDelegate_ViewBinding implements Unbinder {
  private SalaryFilterViewDelegate target;

  @UiThread
  public SalaryFilterViewDelegate_ViewBinding(SalaryFilterViewDelegate target, View source) {
    this.target = target;

    // If an id is absent from the layout or names a view of another type, the lookup throws, so
    // the layout must hold all seven views.
    target.llSalaryFilter = Utils.findRequiredViewAsType(source, R.id.ll_salary_filter, "field 'llSalaryFilter'", LinearLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.sb_salary, "field 'seekbar'", DoubleSeekbar.class);
    target.tvSalaryMin = Utils.findRequiredViewAsType(source, R.id.tv_salary_min, "field 'tvSalaryMin'", TextView.class);
    target.tvSalaryMax = Utils.findRequiredViewAsType(source, R.id.tv_salary_max, "field 'tvSalaryMax'", TextView.class);
    target.fhSalary = Utils.findRequiredViewAsType(source, R.id.fh_salary, "field 'fhSalary'", FilterHeaderView.class);
    target.tvSeekbarStart = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_start, "field 'tvSeekbarStart'", TextView.class);
    target.tvSeekbarEnd = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_end, "field 'tvSeekbarEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryFilterViewDelegate target = this.target;
    // Calling unbind twice throws, because the first call drops the target before clearing its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSalaryFilter = null;
    target.seekbar = null;
    target.tvSalaryMin = null;
    target.tvSalaryMax = null;
    target.fhSalary = null;
    target.tvSeekbarStart = null;
    target.tvSeekbarEnd = null;
  }
}
