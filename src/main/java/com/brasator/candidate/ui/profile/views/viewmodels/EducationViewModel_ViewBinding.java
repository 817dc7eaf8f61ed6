/*
 * Binds EducationViewModel's RecyclerView on top of the fields bound by
 * ProfileViewModel_ViewBinding, whose constructor runs first. unbind() clears the list view, then
 * the parent clears its fields. A second call throws IllegalStateException.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class EducationViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private EducationViewModel target;

  @UiThread
  public EducationViewModel_ViewBinding(EducationViewModel target, View source) {
    super(target, source);

    this.target = target;

    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EducationViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEducation = null;

    super.unbind();
  }
}
