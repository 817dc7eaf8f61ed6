/*
 * Assigns the track_application button found in the given root to trackApplicationButton and
 * clears it on unbind. The view model's init reads that field, so binding comes first.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class Applied_TrackApplicationViewModel_ViewBinding implements Unbinder {
  private Applied_TrackApplicationViewModel target;

  @UiThread
  public Applied_TrackApplicationViewModel_ViewBinding(Applied_TrackApplicationViewModel target,
      View source) {
    this.target = target;

    target.trackApplicationButton = Utils.findRequiredViewAsType(source, R.id.track_application, "field 'trackApplicationButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Applied_TrackApplicationViewModel target = this.target;
    // Unbinding works only once: target is nulled right after this check, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackApplicationButton = null;
  }
}
