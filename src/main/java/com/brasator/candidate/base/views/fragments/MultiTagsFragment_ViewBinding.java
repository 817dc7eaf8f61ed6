/*
 * Looks up rvChips, rvKeywords and container by id in the source view and assigns them to the
 * fragment when constructed, failing if any view is missing or has the wrong type. unbind clears
 * all three fields and drops the target.
 */
package com.brasator.candidate.base.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;

public class MultiTagsFragment_ViewBinding implements Unbinder {
  private MultiTagsFragment target;

  @UiThread
  public MultiTagsFragment_ViewBinding(MultiTagsFragment target, View source) {
    this.target = target;

    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.rvKeywords = Utils.findRequiredViewAsType(source, R.id.rv_keywords, "field 'rvKeywords'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.rc_chips, "field 'container'", ScrollViewMaxHeight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiTagsFragment target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that no longer exist; using them
    // afterwards would fail.
    target.rvChips = null;
    target.rvKeywords = null;
    target.container = null;
  }
}
