/*
 * Binds rvSuggestion to the rv_suggestions view inside the given source view when constructed.
 * findRequiredViewAsType fails if that id is missing or is not a RecyclerView. unbind clears the
 * field and drops the target.
 */
package com.brasator.candidate.base.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class DynamicUniselectFragment_ViewBinding implements Unbinder {
  private DynamicUniselectFragment target;

  @UiThread
  public DynamicUniselectFragment_ViewBinding(DynamicUniselectFragment target, View source) {
    this.target = target;

    target.rvSuggestion = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'rvSuggestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicUniselectFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSuggestion = null;
  }
}
