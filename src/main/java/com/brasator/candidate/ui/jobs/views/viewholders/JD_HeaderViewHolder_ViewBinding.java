/*
 * Fills a job-details header holder's text and state-image fields from its item view, and nulls
 * them on unbind. The lookups go by id and type, so construction fails if the layout lacks either
 * view or holds another type at that id.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_HeaderViewHolder_ViewBinding implements Unbinder {
  private JD_HeaderViewHolder target;

  @UiThread
  public JD_HeaderViewHolder_ViewBinding(JD_HeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeat call hits the check above.
    this.target = null;

    target.tvHeader = null;
    target.ivState = null;
  }
}
