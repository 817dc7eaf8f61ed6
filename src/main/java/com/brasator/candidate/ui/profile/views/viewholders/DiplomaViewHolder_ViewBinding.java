/*
 * Assigns DiplomaViewHolder's edit button and its two text views from the row layout, and releases
 * them in unbind. unbind may be called only once per binding.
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

public class DiplomaViewHolder_ViewBinding implements Unbinder {
  private DiplomaViewHolder target;

  @UiThread
  public DiplomaViewHolder_ViewBinding(DiplomaViewHolder target, View source) {
    this.target = target;

    // Fails if iv_edit is missing or is not an ImageButton.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageButton.class);
    // The list holds tv_diploma, then tv_duration, in that order, with null entries filtered out.
    target.textViews = Utils.listFilteringNull(Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_diploma, "field 'textViews'", ProfileTextView.class), Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_duration, "field 'textViews'", ProfileTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiplomaViewHolder target = this.target;
    // target is set to null just below, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivEdit = null;
    target.textViews = null;
  }
}
