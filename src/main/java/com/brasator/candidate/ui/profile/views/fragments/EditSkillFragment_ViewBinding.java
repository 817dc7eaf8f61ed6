/*
 * Binds EditSkillFragment's five view fields to views found in source. The constructor fills them
 * all, or fails on the first required id that is missing. unbind nulls them once and throws if
 * called again. No listeners are attached here, so unbind only drops references.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;

public class EditSkillFragment_ViewBinding implements Unbinder {
  private EditSkillFragment target;

  @UiThread
  public EditSkillFragment_ViewBinding(EditSkillFragment target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks it against the field's type, failing with the
    // named field if either step does not succeed.
    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.rvSuggestions = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'rvSuggestions'", RecyclerView.class);
    target.rvSkills = Utils.findRequiredViewAsType(source, R.id.rv_skills, "field 'rvSkills'", RecyclerView.class);
    // Looked up without a type cast because the field is a plain View.
    target.suggestions = Utils.findRequiredView(source, R.id.rv_related_skills, "field 'suggestions'");
    target.container = Utils.findRequiredViewAsType(source, R.id.rc_chips, "field 'container'", ScrollViewMaxHeight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSkillFragment target = this.target;
    // A cleared binding is marked by a null target, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChips = null;
    target.rvSuggestions = null;
    target.rvSkills = null;
    target.suggestions = null;
    target.container = null;
  }
}
