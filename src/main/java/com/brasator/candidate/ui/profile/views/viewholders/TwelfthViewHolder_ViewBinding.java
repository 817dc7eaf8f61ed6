/*
 * Connects a TwelfthViewHolder to its layout. The constructor finds the edit button and two
 * ProfileTextViews inside the given view and stores them on the holder. unbind() drops those
 * references and works once per binding.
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

public class TwelfthViewHolder_ViewBinding implements Unbinder {
  private TwelfthViewHolder target;

  @UiThread
  public TwelfthViewHolder_ViewBinding(TwelfthViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type. So textViews always
    // holds two entries, tv_stream then tv_twelfth_duration.
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'imageButton'", ImageButton.class);
    target.textViews = Utils.listFilteringNull(
        Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_stream, "field 'textViews'", ProfileTextView.class),
        Utils.<ProfileTextView>findRequiredViewAsType(source, R.id.tv_twelfth_duration, "field 'textViews'", ProfileTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TwelfthViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageButton = null;
    target.textViews = null;
  }
}
