/*
 * Binds FilterHeaderView's heading and clear text views by id and nulls them in unbind. The
 * binding holds its target until then.
 */
package com.brasator.candidate.ui.home.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class FilterHeaderView_ViewBinding implements Unbinder {
  private FilterHeaderView target;

  /**
   * This form searches the target's own view tree, which matches ButterKnife.bind(this, this) in
   * the view.
   */
  @UiThread
  public FilterHeaderView_ViewBinding(FilterHeaderView target) {
    this(target, target);
  }

  @UiThread
  public FilterHeaderView_ViewBinding(FilterHeaderView target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterHeaderView target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvClear = null;
  }
}
