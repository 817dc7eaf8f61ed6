/*
 * Binds KeywordViewHolder's text and icon fields to the row's views by id, and clears both
 * references on unbind.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class KeywordViewHolder_ViewBinding implements Unbinder {
  private KeywordViewHolder target;

  @UiThread
  public KeywordViewHolder_ViewBinding(KeywordViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is of the wrong class.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.ivKeyword = Utils.findRequiredViewAsType(source, R.id.iv_keyword, "field 'ivKeyword'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.ivKeyword = null;
  }
}
