/*
 * Binds v_sel as selectedView for a BaseSelectedViewHolder after the parent binds the header, and
 * unbind clears them in reverse order.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class BaseSelectedViewHolder_ViewBinding extends BaseApplicationViewHolder_ViewBinding {
  private BaseSelectedViewHolder target;

  @UiThread
  public BaseSelectedViewHolder_ViewBinding(BaseSelectedViewHolder target, View source) {
    // The header binding runs first and keeps its own target for its unbind.
    super(target, source);

    this.target = target;

    // Throws an exception naming selectedView if v_sel is absent.
    target.selectedView = Utils.findRequiredView(source, R.id.v_sel, "field 'selectedView'");
  }

  @Override
  public void unbind() {
    BaseSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedView = null;

    // Called last so the parent clears ahvHeader after selectedView.
    super.unbind();
  }
}
