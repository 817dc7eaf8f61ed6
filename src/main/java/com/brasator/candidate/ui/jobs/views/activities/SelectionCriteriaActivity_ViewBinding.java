/*
 * Binds the activity's RecyclerView and Toolbar fields to views found in a layout tree, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Unbind may
 * run only once, since a second call finds the target already null and throws.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SelectionCriteriaActivity_ViewBinding implements Unbinder {
  private SelectionCriteriaActivity target;

  @UiThread
  public SelectionCriteriaActivity_ViewBinding(SelectionCriteriaActivity target) {
    // The views must already be in the window's layout, because each required lookup below throws
    // when its view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionCriteriaActivity_ViewBinding(SelectionCriteriaActivity target, View source) {
    this.target = target;

    target.rvSelectionCriteria = Utils.findRequiredViewAsType(source, R.id.rv_selection_criteria, "field 'rvSelectionCriteria'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionCriteriaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.rvSelectionCriteria = null;
    target.toolbar = null;
  }
}
