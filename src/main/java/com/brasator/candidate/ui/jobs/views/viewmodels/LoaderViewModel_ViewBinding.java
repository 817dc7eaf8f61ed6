/*
 * Fills a LoaderViewModel from its layout: the constructor finds the ProgressBar with id iv_loader
 * and reads colorPrimary from resources through the source view's context; unbind drops the view
 * reference and rejects a second call.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LoaderViewModel_ViewBinding implements Unbinder {
  private LoaderViewModel target;

  @UiThread
  public LoaderViewModel_ViewBinding(LoaderViewModel target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.iv_loader, "field 'progressBar'", ProgressBar.class);
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoaderViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorPrimary is a plain int copied at bind time, so only the view field needs to be cleared
    // here.
    target.progressBar = null;
  }
}
