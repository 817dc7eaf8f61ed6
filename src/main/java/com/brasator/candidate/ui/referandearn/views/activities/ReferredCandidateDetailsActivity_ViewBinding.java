/*
 * Binds the view fields of ReferredCandidateDetailsActivity to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.jobs.views.widgets.JDCollapsingToolbar;

public class ReferredCandidateDetailsActivity_ViewBinding implements Unbinder {
  private ReferredCandidateDetailsActivity target;

  @UiThread
  public ReferredCandidateDetailsActivity_ViewBinding(ReferredCandidateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferredCandidateDetailsActivity_ViewBinding(ReferredCandidateDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name goes into
    // the error raised when it does not.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ablSearch = Utils.findRequiredViewAsType(source, R.id.abl_refer, "field 'ablSearch'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", JDCollapsingToolbar.class);
    // Both rows are looked up as required views, and the resulting list leaves out any null entry.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferredCandidateDetailsActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ablSearch = null;
    target.collapsingToolbarLayout = null;
    target.textViews = null;
  }
}
