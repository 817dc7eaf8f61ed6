/*
 * Wires a SelectionCriteriaViewHolder's list fields to views found in a given root view, and
 * clears them again on unbind. The constructor looks up each id as a required view of the expected
 * type and collects the results into lists. unbind may run only once: the first call drops the
 * target reference, so a second call throws.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SelectionCriteriaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, set to null by unbind so that a repeated unbind can be detected.
   */
  private SelectionCriteriaViewHolder target;

  @UiThread
  public SelectionCriteriaViewHolder_ViewBinding(SelectionCriteriaViewHolder target,
      View source) {
    this.target = target;

    // List order follows the argument order: index 0 is the ll_mandate layout and index 1 the
    // ll_preferred layout.
    target.linearLayouts = Utils.listFilteringNull(
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_mandate, "field 'linearLayouts'", LinearLayout.class),
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_preferred, "field 'linearLayouts'", LinearLayout.class));
    // Indexes 0, 1 and 2 hold tv_header, tv_mandate and tv_preferred, in that order.
    target.textViews = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_header, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_mandate, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_preferred, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionCriteriaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind fail the null check
    // above.
    this.target = null;

    target.linearLayouts = null;
    target.textViews = null;
  }
}
