/*
 * Binds a JobRecentSearchViewHolder's views from its row layout: the constructor looks up both
 * views and stores them on the holder, and unbind clears them so the holder stops referencing
 * them.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobRecentSearchViewHolder_ViewBinding implements Unbinder {
  private JobRecentSearchViewHolder target;

  @UiThread
  public JobRecentSearchViewHolder_ViewBinding(JobRecentSearchViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source; the quoted field name goes into
    // that error message.
    target.rlRecentSearchRow = Utils.findRequiredView(source, R.id.rl_recent_search, "field 'rlRecentSearchRow'");
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRecentSearchViewHolder target = this.target;
    // A second unbind fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecentSearchRow = null;
    target.tvValue = null;
  }
}
