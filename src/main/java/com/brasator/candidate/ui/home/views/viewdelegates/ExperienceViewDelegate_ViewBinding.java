/*
 * Finds the three views of an ExperienceViewDelegate in its item view by resource id and assigns
 * them to the delegate's fields, then sets them back to null on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;

public class ExperienceViewDelegate_ViewBinding implements Unbinder {
  private ExperienceViewDelegate target;

  @UiThread
  public ExperienceViewDelegate_ViewBinding(ExperienceViewDelegate target, View source) {
    this.target = target;

    target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    // The field rvExperience is bound to the rv_experience_filter id; findRequiredViewAsType
    // throws naming the field if the view is absent or has another type.
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience_filter, "field 'rvExperience'", RecyclerView.class);
    target.fhExperience = Utils.findRequiredViewAsType(source, R.id.fh_experience, "field 'fhExperience'", FilterHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled right after the check above, so a second unbind throws instead of
    // clearing fields twice.
    this.target = null;

    target.llExperience = null;
    target.rvExperience = null;
    target.fhExperience = null;
  }
}
