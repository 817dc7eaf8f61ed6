/*
 * Sets the holder's nested recent-search RecyclerView from the row view and nulls it on unbind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeRecentSearchesViewHolder_ViewBinding implements Unbinder {
  private HomeRecentSearchesViewHolder target;

  @UiThread
  public HomeRecentSearchesViewHolder_ViewBinding(HomeRecentSearchesViewHolder target,
      View source) {
    this.target = target;

    // Throws if rv_recent_searches is missing or is not a RecyclerView.
    target.rvRecentSearches = Utils.findRequiredViewAsType(source, R.id.rv_recent_searches, "field 'rvRecentSearches'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecentSearchesViewHolder target = this.target;
    // The first unbind clears target, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecentSearches = null;
  }
}
