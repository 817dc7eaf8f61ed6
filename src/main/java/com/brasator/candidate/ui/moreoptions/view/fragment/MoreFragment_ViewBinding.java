/*
 * Binds the More fragment's RecyclerView and Toolbar fields from the given view, and nulls them on
 * unbind. Only a two-argument constructor exists, so the caller must supply the root view to
 * search.
 */
package com.brasator.candidate.ui.moreoptions.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds the wrong type, so the layout must contain
    // both views.
    target.moreRV = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'moreRV'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreRV = null;
    target.toolbar = null;
  }
}
