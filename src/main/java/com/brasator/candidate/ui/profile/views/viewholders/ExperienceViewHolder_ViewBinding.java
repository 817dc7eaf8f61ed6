/*
 * Assigns ExperienceViewHolder's edit icon and its list of four ProfileTextViews from the row
 * layout, and clears both in unbind. The list mixes ids from two R classes, matching the holder's
 * own annotations.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

public class ExperienceViewHolder_ViewBinding implements Unbinder {
  private ExperienceViewHolder target;

  @UiThread
  public ExperienceViewHolder_ViewBinding(ExperienceViewHolder target, View source) {
    this.target = target;

    // Fails if iv_edit is missing or is not an ImageView.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // The list order is job title, organisation, duration, then description, and any null entry is
    // filtered out.
    target.profileTextViews = Utils.listFilteringNull(Utils.<ProfileTextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title, "field 'profileTextViews'", ProfileTextView.class), Utils.<ProfileTextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'profileTextViews'", ProfileTextView.class), Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_duration, "field 'profileTextViews'", ProfileTextView.class), Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_desc, "field 'profileTextViews'", ProfileTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceViewHolder target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEdit = null;
    target.profileTextViews = null;
  }
}
