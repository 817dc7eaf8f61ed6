/*
 * Binds the four preference rows of PreferenceViewModel into its contentViews list, after the
 * parent binding has wired the shared views. On unbind it clears that list before the parent
 * unbinds. Each row is looked up as a required ContentView, so a layout missing any of the ids
 * fails at bind time.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ContentView;

public class PreferenceViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private PreferenceViewModel target;

  @UiThread
  public PreferenceViewModel_ViewBinding(PreferenceViewModel target, View source) {
    super(target, source);

    this.target = target;

    target.contentViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cv_preferred_location, "field 'contentViews'", ContentView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_job_type, "field 'contentViews'", ContentView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_employment_type, "field 'contentViews'", ContentView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_shift, "field 'contentViews'", ContentView.class));
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    PreferenceViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentViews = null;

    super.unbind();
  }
}
