/*
 * Generated ButterKnife binder. The constructor finds the track_application button in the source
 * view and stores it on the view model, and unbind sets the field back to null.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class Interviewed_TrackApplicationViewModel_ViewBinding implements Unbinder {
  private Interviewed_TrackApplicationViewModel target;

  @UiThread
  public Interviewed_TrackApplicationViewModel_ViewBinding(Interviewed_TrackApplicationViewModel target,
      View source) {
    this.target = target;

    // Throws if track_application is missing or is not a Button.
    target.trackApplicationButton = Utils.findRequiredViewAsType(source, R.id.track_application, "field 'trackApplicationButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Interviewed_TrackApplicationViewModel target = this.target;
    // Unbind works only once; a later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackApplicationButton = null;
  }
}
