/*
 * Sets the location holder's single text field from its item view and clears it on unbind. Unbind
 * is one-shot and throws on a second call.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class JD_LocationViewHolder_ViewBinding implements Unbinder {
  private JD_LocationViewHolder target;

  @UiThread
  public JD_LocationViewHolder_ViewBinding(JD_LocationViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error thrown when the id is missing or its view is not a
    // TextView.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
  }
}
