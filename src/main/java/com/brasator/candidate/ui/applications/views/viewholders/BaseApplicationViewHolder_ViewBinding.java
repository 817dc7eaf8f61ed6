/*
 * Binds the ahv_header view into any BaseApplicationViewHolder and forms the root of the binding
 * chain. The rejected, SFI, selected, TBSI and CAP bindings call this constructor first and this
 * unbind last.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationHeaderView;

public class BaseApplicationViewHolder_ViewBinding implements Unbinder {
  private BaseApplicationViewHolder target;

  @UiThread
  public BaseApplicationViewHolder_ViewBinding(BaseApplicationViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming ahvHeader if the layout lacks ahv_header or that view is not an
    // ApplicationHeaderView.
    target.ahvHeader = Utils.findRequiredViewAsType(source, R.id.ahv_header, "field 'ahvHeader'", ApplicationHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseApplicationViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahvHeader = null;
  }
}
