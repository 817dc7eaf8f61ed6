/*
 * Binds the skills text view after the parent binding has handled the header. unbind clears it
 * before handing over to the parent's unbind.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

public class SkillsViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private SkillsViewModel target;

  @UiThread
  public SkillsViewModel_ViewBinding(SkillsViewModel target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no tv_skills view.
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_skills, "field 'tvSkills'", ProfileTextView.class);
  }

  @Override
  public void unbind() {
    SkillsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkills = null;

    super.unbind();
  }
}
