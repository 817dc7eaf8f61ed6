/*
 * Assigns SkillsViewHolder's tvSkills from the row layout and clears it in unbind; a second unbind
 * throws.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SkillsViewHolder_ViewBinding implements Unbinder {
  private SkillsViewHolder target;

  @UiThread
  public SkillsViewHolder_ViewBinding(SkillsViewHolder target, View source) {
    this.target = target;

    // Fails if tv_skills is missing or is not a TextView.
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_skills, "field 'tvSkills'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkills = null;
  }
}
