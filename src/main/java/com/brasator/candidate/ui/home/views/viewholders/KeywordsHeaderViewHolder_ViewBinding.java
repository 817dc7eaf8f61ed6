/*
 * Binds a KeywordsHeaderViewHolder to its layout. The constructor finds the keyword text, the
 * keyword image and the add image in source, and reads the highlight color. unbind() drops the
 * view references again and is meant to be called once per binding.
 */
package com.brasator.candidate.ui.home.views.viewholders;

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

public class KeywordsHeaderViewHolder_ViewBinding implements Unbinder {
  private KeywordsHeaderViewHolder target;

  @UiThread
  public KeywordsHeaderViewHolder_ViewBinding(KeywordsHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not of the given
    // class; the quoted field name ends up in that error.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.ivKeyword = Utils.findRequiredViewAsType(source, R.id.iv_keyword, "field 'ivKeyword'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    Context context = source.getContext();
    // The color is resolved once from source's context into a plain int, which unbind() has no
    // need to clear.
    target.color = ContextCompat.getColor(context, R.color.bg_highlight);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordsHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() reaches the check above and throws.
    this.target = null;

    target.tvKeyword = null;
    target.ivKeyword = null;
    target.ivAdd = null;
  }
}
