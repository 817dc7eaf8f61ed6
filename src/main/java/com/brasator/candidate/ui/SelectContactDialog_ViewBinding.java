/*
 * Binds the two RecyclerView fields of SelectContactDialog to views found by id in the given root
 * view, and clears them again on unbind.
 */
package com.brasator.candidate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SelectContactDialog_ViewBinding implements Unbinder {
  private SelectContactDialog target;

  @UiThread
  public SelectContactDialog_ViewBinding(SelectContactDialog target, View source) {
    this.target = target;

    // Required lookups fail with an error naming the field if the layout lacks the id or the view
    // is not a RecyclerView.
    target.emailRecyclerView = Utils.findRequiredViewAsType(source, R.id.email_rv, "field 'emailRecyclerView'", RecyclerView.class);
    target.phoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'phoneRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactDialog target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailRecyclerView = null;
    target.phoneRecyclerView = null;
  }
}
