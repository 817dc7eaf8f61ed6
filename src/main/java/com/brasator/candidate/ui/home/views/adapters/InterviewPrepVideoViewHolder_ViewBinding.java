/*
 * Looks up the three views of an InterviewPrepVideoViewHolder in the given source view and stores
 * them in its fields; unbind clears them again. The holder's fields must stay visible within the
 * package for these assignments to compile.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class InterviewPrepVideoViewHolder_ViewBinding implements Unbinder {
  private InterviewPrepVideoViewHolder target;

  @UiThread
  public InterviewPrepVideoViewHolder_ViewBinding(InterviewPrepVideoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has a different type.
    target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'btSubscribe'", Button.class);
    target.rvPrep = Utils.findRequiredViewAsType(source, R.id.rv_interview_prep, "field 'rvPrep'", RecyclerView.class);
    target.btMoreAasaan = Utils.findRequiredViewAsType(source, R.id.bt_more_videos, "field 'btMoreAasaan'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewPrepVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubscribe = null;
    target.rvPrep = null;
    target.btMoreAasaan = null;
  }
}
