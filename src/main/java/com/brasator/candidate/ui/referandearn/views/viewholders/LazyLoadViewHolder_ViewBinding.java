/*
 * Binds the loader ProgressBar of a LazyLoadViewHolder and resolves R.color.white into its int
 * colour field. The colour is read through the source view's context. unbind clears only the view
 * field, because an int field cannot be nulled.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LazyLoadViewHolder_ViewBinding implements Unbinder {
  private LazyLoadViewHolder target;

  @UiThread
  public LazyLoadViewHolder_ViewBinding(LazyLoadViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'progressBar'", ProgressBar.class);
    // ContextCompat.getColor returns a packed ARGB int and resolves the colour against the
    // context's theme where the platform supports it.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    LazyLoadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
