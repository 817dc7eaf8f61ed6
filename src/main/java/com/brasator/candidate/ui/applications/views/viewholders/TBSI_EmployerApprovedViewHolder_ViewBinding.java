/*
 * Binding for TBSI_EmployerApprovedViewHolder that implements Unbinder directly, with no base
 * binding. It assigns v_tbsi to tbsiView and keeps the holder so that unbind can later clear both.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TBSI_EmployerApprovedViewHolder_ViewBinding implements Unbinder {
  private TBSI_EmployerApprovedViewHolder target;

  @UiThread
  public TBSI_EmployerApprovedViewHolder_ViewBinding(TBSI_EmployerApprovedViewHolder target,
      View source) {
    this.target = target;

    // The field is typed View, so no cast is made; the lookup throws if v_tbsi is missing from
    // source.
    target.tbsiView = Utils.findRequiredView(source, R.id.v_tbsi, "field 'tbsiView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    TBSI_EmployerApprovedViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsiView = null;
  }
}
