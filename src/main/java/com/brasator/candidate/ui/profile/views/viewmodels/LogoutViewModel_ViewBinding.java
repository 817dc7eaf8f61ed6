/*
 * Connects LogoutViewModel to its layout. The constructor first lets the parent binding wire the
 * shared views, then sends taps on the logout button to onLogoutClick. unbind detaches that
 * listener before handing off to the parent, and a second unbind throws.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LogoutViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private LogoutViewModel target;

  private View view7f0a006e;

  @UiThread
  public LogoutViewModel_ViewBinding(final LogoutViewModel target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_logout, "method 'onLogoutClick'");
    view7f0a006e = view;
    // The debouncing listener drops taps that arrive before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;

    super.unbind();
  }
}
