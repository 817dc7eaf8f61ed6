/*
 * Finds LessThanTenthViewHolder's edit button in the row layout and releases it in unbind, which
 * may run only once.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LessThanTenthViewHolder_ViewBinding implements Unbinder {
  private LessThanTenthViewHolder target;

  @UiThread
  public LessThanTenthViewHolder_ViewBinding(LessThanTenthViewHolder target, View source) {
    this.target = target;

    // Fails if iv_edit is missing or is not an ImageButton.
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'imageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessThanTenthViewHolder target = this.target;
    // target is cleared just below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageButton = null;
  }
}
