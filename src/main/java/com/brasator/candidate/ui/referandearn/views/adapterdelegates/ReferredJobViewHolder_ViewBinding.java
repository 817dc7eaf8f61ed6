/*
 * Binds and releases the view fields of a ReferredJobViewHolder. The constructor looks up the
 * refer button and six text views in the row view, and unbind sets those fields back to null so
 * the holder no longer references the views.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferredJobViewHolder_ViewBinding implements Unbinder {
  private ReferredJobViewHolder target;

  @UiThread
  public ReferredJobViewHolder_ViewBinding(ReferredJobViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the requested type, and its message names the field.
    target.btRefer = Utils.findRequiredViewAsType(source, R.id.bt_refer, "field 'btRefer'", Button.class);
    // Keeps the same order as the @BindViews declaration.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_refer_points, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_salary, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferredJobViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRefer = null;
    target.textViews = null;
  }
}
