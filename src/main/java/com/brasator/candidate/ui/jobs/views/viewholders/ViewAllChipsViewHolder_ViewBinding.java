/*
 * Binds the tv_view_all_chips text view from the given root to the holder's tvViewAll field and
 * clears it on unbind. The lookup requires a TextView with that id.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ViewAllChipsViewHolder_ViewBinding implements Unbinder {
  private ViewAllChipsViewHolder target;

  @UiThread
  public ViewAllChipsViewHolder_ViewBinding(ViewAllChipsViewHolder target, View source) {
    this.target = target;

    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all_chips, "field 'tvViewAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllChipsViewHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAll = null;
  }
}
