/*
 * Looks up the text view and the timeline marker in a tracker row, assigns them to an
 * AbstractTrackerViewHolder, and drops both references again in unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.CustomTimelineView;

public class AbstractTrackerViewHolder_ViewBinding implements Unbinder {
  private AbstractTrackerViewHolder target;

  @UiThread
  public AbstractTrackerViewHolder_ViewBinding(AbstractTrackerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from the row or
    // the view has a different type.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tmLine = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'tmLine'", CustomTimelineView.class);
  }

  /**
   * CallSuper requires any subclass's unbind to call this method, so that tvText and tmLine are
   * cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbstractTrackerViewHolder target = this.target;
    // target is nulled before the fields are, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tmLine = null;
  }
}
