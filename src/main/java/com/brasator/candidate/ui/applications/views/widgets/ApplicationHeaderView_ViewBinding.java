package com.brasator.candidate.ui.applications.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

/**
 * Fills textViews with tv_header, then tv_track. ApplicationHeaderView relies on index 1 being
 * tv_track.
 */
public class ApplicationHeaderView_ViewBinding implements Unbinder {
  private ApplicationHeaderView target;

  @UiThread
  public ApplicationHeaderView_ViewBinding(ApplicationHeaderView target) {
    // The one-argument form looks up the views inside the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public ApplicationHeaderView_ViewBinding(ApplicationHeaderView target, View source) {
    this.target = target;

    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationHeaderView target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
