/*
 * Assigns DegreeViewHolder's edit button and its list of text views from the row layout, and nulls
 * them again in unbind. The constructor is marked for the UI thread, and unbind may run only once
 * per binding.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

public class DegreeViewHolder_ViewBinding implements Unbinder {
  private DegreeViewHolder target;

  @UiThread
  public DegreeViewHolder_ViewBinding(DegreeViewHolder target, View source) {
    this.target = target;

    // Fails if the row has no iv_edit view or if that view is not an ImageButton.
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'imageButton'", ImageButton.class);
    // The list follows the id order of name, institute, then duration, and null entries are
    // dropped from it.
    target.textViews = Utils.listFilteringNull(Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_degree_name, "field 'textViews'", ProfileTextView.class), Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_degree_institute, "field 'textViews'", ProfileTextView.class), Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_degree_duration, "field 'textViews'", ProfileTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DegreeViewHolder target = this.target;
    // target is nulled on the first call, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its view references.
    target.imageButton = null;
    target.textViews = null;
  }
}
