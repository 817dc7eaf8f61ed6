/*
 * Binds the header text view into its holder when constructed; unbind nulls that field again.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobSearchHeaderViewHolder_ViewBinding implements Unbinder {
  private JobSearchHeaderViewHolder target;

  @UiThread
  public JobSearchHeaderViewHolder_ViewBinding(JobSearchHeaderViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the row has no view with this id or that view is not a TextView.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat call fail.
    this.target = null;

    target.tvHeader = null;
  }
}
