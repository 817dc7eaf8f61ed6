/*
 * Binds AutocompleteViewHolder's fields to its item view. The constructor looks up the text view
 * and resolves the highlight color from the view's context, and unbind clears the view reference.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class AutocompleteViewHolder_ViewBinding implements Unbinder {
  private AutocompleteViewHolder target;

  @UiThread
  public AutocompleteViewHolder_ViewBinding(AutocompleteViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.tv_item or that view is not a TextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    Context context = source.getContext();
    target.color = ContextCompat.getColor(context, R.color.bg_highlight);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutocompleteViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing. The color int is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
