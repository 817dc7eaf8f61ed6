/*
 * Fills LoaderViewHolder's progressBar from the view with id loader and its colorPrimary from the
 * matching color resource, and clears the view reference on unbind().
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LoaderViewHolder_ViewBinding implements Unbinder {
  private LoaderViewHolder target;

  @UiThread
  public LoaderViewHolder_ViewBinding(LoaderViewHolder target, View source) {
    this.target = target;

    // Fails right away if source has no ProgressBar with id loader.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'progressBar'", ProgressBar.class);
    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing fields makes a repeated unbind() throw instead of
    // running twice.
    this.target = null;

    // colorPrimary is an int, so it is left as it is.
    target.progressBar = null;
  }
}
