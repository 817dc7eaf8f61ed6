/*
 * Connects MultiSelectViewHolder's text and icon fields to the row's views and loads the highlight
 * color from the row's context. unbind releases the view references.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MultiSelectViewHolder_ViewBinding implements Unbinder {
  private MultiSelectViewHolder target;

  @UiThread
  public MultiSelectViewHolder_ViewBinding(MultiSelectViewHolder target, View source) {
    this.target = target;

    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.ivKeyword = Utils.findRequiredViewAsType(source, R.id.iv_keyword, "field 'ivKeyword'", ImageView.class);
    Context context = source.getContext();
    // ContextCompat resolves the color resource across API levels. The int stays set after unbind,
    // since only the view fields are cleared.
    target.color = ContextCompat.getColor(context, R.color.bg_highlight);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.ivKeyword = null;
  }
}
