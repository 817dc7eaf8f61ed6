/*
 * Puts the keywords and locations text views into the holder's textViews list, in that order, and
 * clears the list on unbind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeRecentSearchDataViewHolder_ViewBinding implements Unbinder {
  private HomeRecentSearchDataViewHolder target;

  @UiThread
  public HomeRecentSearchDataViewHolder_ViewBinding(HomeRecentSearchDataViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a layout missing either id makes binding throw before the list
    // is built.
    target.textViews = Utils.listFilteringNull(
      Utils.<TextView>findRequiredViewAsType(source, R.id.tv_keywords, "field 'textViews'", TextView.class),
      Utils.<TextView>findRequiredViewAsType(source, R.id.tv_locations, "field 'textViews'", TextView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecentSearchDataViewHolder target = this.target;
    // target was nulled by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
