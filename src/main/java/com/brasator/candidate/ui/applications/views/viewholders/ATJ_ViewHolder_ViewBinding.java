/*
 * Puts the bt_not_joining button into an ATJ_ViewHolder on top of the header and selected views
 * bound by the parent bindings, and unbind clears all of them.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ATJ_ViewHolder_ViewBinding extends BaseSelectedViewHolder_ViewBinding {
  private ATJ_ViewHolder target;

  @UiThread
  public ATJ_ViewHolder_ViewBinding(ATJ_ViewHolder target, View source) {
    // The parent constructor runs first, so ahv_header and v_sel are bound before the button is
    // looked up.
    super(target, source);

    this.target = target;

    target.btNotJoining = Utils.findRequiredViewAsType(source, R.id.bt_not_joining, "field 'btNotJoining'", Button.class);
  }

  @Override
  public void unbind() {
    ATJ_ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNotJoining = null;

    super.unbind();
  }
}
