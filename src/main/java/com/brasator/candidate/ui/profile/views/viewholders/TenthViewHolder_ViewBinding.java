/*
 * Assigns TenthViewHolder's duration view and edit button from the row layout, and clears both in
 * unbind; unbind fails if called twice.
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

public class TenthViewHolder_ViewBinding implements Unbinder {
  private TenthViewHolder target;

  @UiThread
  public TenthViewHolder_ViewBinding(TenthViewHolder target, View source) {
    this.target = target;

    // Fails if tv_tenth_duration is missing or is not a ProfileTextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_tenth_duration, "field 'textView'", ProfileTextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'imageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenthViewHolder target = this.target;
    // A repeat unbind throws here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageButton = null;
  }
}
