/*
 * Binds ExperienceViewModel's RecyclerView on top of the fields bound by
 * ProfileViewModel_ViewBinding, whose constructor runs first. unbind() clears the list view, then
 * the parent clears its fields. A second call throws IllegalStateException.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ExperienceViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private ExperienceViewModel target;

  @UiThread
  public ExperienceViewModel_ViewBinding(ExperienceViewModel target, View source) {
    super(target, source);

    this.target = target;

    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExperienceViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExperience = null;

    super.unbind();
  }
}
