/*
 * Binds the activity's pager view through ButterKnife, building on the toolbar binding in the
 * superclass. The binding is created with the activity and a source view to search. unbind clears
 * the pager reference and then the superclass bindings, and calling it a second time throws.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.ToolbarActivity_ViewBinding;
import com.brasator.candidate.base.views.widgets.SwipeControlViewPager;

public class ProgressiveProfileActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ProgressiveProfileActivity target;

  @UiThread
  public ProgressiveProfileActivity_ViewBinding(ProgressiveProfileActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressiveProfileActivity_ViewBinding(ProgressiveProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a
    // SwipeControlViewPager.
    target.vpProgressive = Utils.findRequiredViewAsType(source, R.id.vp_progressive, "field 'vpProgressive'", SwipeControlViewPager.class);
  }

  @Override
  public void unbind() {
    ProgressiveProfileActivity target = this.target;
    // The target is cleared below, so a null target here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpProgressive = null;

    super.unbind();
  }
}
