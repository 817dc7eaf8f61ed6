/*
 * Connects a JobRoleViewHolder to its layout. The constructor finds tv_keyword in the source view
 * and stores it, while unbind nulls that field and drops the target, so a second unbind throws.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobRoleViewHolder_ViewBinding implements Unbinder {
  private JobRoleViewHolder target;

  @UiThread
  public JobRoleViewHolder_ViewBinding(JobRoleViewHolder target, View source) {
    this.target = target;

    // Throws if tv_keyword is missing or is not a TextView.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRoleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
  }
}
