/*
 * Adds the v_rj view to the header binding for a BaseRejectedViewHolder, and on unbind clears both
 * in reverse order.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class BaseRejectedViewHolder_ViewBinding extends BaseApplicationViewHolder_ViewBinding {
  private BaseRejectedViewHolder target;

  @UiThread
  public BaseRejectedViewHolder_ViewBinding(BaseRejectedViewHolder target, View source) {
    // The header is bound first. The parent keeps its own target reference so that it can clear
    // ahvHeader later.
    super(target, source);

    this.target = target;

    target.rjView = Utils.findRequiredView(source, R.id.v_rj, "field 'rjView'");
  }

  @Override
  public void unbind() {
    BaseRejectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rjView = null;

    // Runs after rjView is cleared, so the parent then nulls ahvHeader and its own target.
    super.unbind();
  }
}
