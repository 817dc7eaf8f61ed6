/*
 * Binds the optional header view of a ProfileViewModel and clears it on unbind. Bindings of
 * subclasses call this constructor first and this unbind last.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.HeaderView;

public class ProfileViewModel_ViewBinding implements Unbinder {
  private ProfileViewModel target;

  @UiThread
  public ProfileViewModel_ViewBinding(ProfileViewModel target, View source) {
    this.target = target;

    // Leaves headerView null, instead of throwing, when the layout has no header_view.
    target.headerView = Utils.findOptionalViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProfileViewModel target = this.target;
    // unbind is allowed only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
  }
}
