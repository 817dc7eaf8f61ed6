/*
 * Attaches the delegate's RecyclerView field to the rv_referred_candidates view inside the given
 * source view, failing at construction if that view is missing or is not a RecyclerView. unbind
 * nulls the field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferredCandidateViewDelegate_ViewBinding implements Unbinder {
  private ReferredCandidateViewDelegate target;

  @UiThread
  public ReferredCandidateViewDelegate_ViewBinding(ReferredCandidateViewDelegate target,
      View source) {
    this.target = target;

    target.rvReferredCandidates = Utils.findRequiredViewAsType(source, R.id.rv_referred_candidates, "field 'rvReferredCandidates'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferredCandidateViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReferredCandidates = null;
  }
}
