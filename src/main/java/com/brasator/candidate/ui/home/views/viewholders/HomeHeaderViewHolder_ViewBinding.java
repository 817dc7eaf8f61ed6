/*
 * Sets the holder's tvHeader from the row view and nulls it on unbind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeHeaderViewHolder_ViewBinding implements Unbinder {
  private HomeHeaderViewHolder target;

  @UiThread
  public HomeHeaderViewHolder_ViewBinding(HomeHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with id tv_header.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderViewHolder target = this.target;
    // target also serves as the bound flag: null means the holder is already unbound, and a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
