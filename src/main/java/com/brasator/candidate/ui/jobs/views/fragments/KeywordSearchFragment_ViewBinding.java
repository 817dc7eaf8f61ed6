/*
 * Connects KeywordSearchFragment's view fields to views in its layout by id. The constructor looks
 * up each required view, checks its type and assigns the field. unbind clears the fields and the
 * stored target, so a second call fails instead of running again.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;

public class KeywordSearchFragment_ViewBinding implements Unbinder {
  private KeywordSearchFragment target;

  @UiThread
  public KeywordSearchFragment_ViewBinding(KeywordSearchFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type, and the quoted
    // field name appears in the error.
    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.rvSuggestions = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'rvSuggestions'", RecyclerView.class);
    target.rvKeywords = Utils.findRequiredViewAsType(source, R.id.rv_keywords, "field 'rvKeywords'", RecyclerView.class);
    // suggestions is typed as a plain View, so no type check is done for it.
    target.suggestions = Utils.findRequiredView(source, R.id.rv_related_search, "field 'suggestions'");
    target.container = Utils.findRequiredViewAsType(source, R.id.rc_chips, "field 'container'", ScrollViewMaxHeight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordSearchFragment target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.rvChips = null;
    target.rvSuggestions = null;
    target.rvKeywords = null;
    target.suggestions = null;
    target.container = null;
  }
}
