/*
 * Binds JobRoleViewModel's text view on top of the fields bound by ProfileViewModel_ViewBinding,
 * whose constructor runs first. unbind() clears that view, then the parent clears its fields. A
 * second call throws IllegalStateException.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

public class JobRoleViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private JobRoleViewModel target;

  @UiThread
  public JobRoleViewModel_ViewBinding(JobRoleViewModel target, View source) {
    super(target, source);

    this.target = target;

    target.tvJobRole = Utils.findRequiredViewAsType(source, R.id.tv_job_role, "field 'tvJobRole'", ProfileTextView.class);
  }

  @Override
  public void unbind() {
    JobRoleViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobRole = null;

    super.unbind();
  }
}
