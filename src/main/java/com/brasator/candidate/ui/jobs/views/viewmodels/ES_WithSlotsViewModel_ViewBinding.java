/*
 * Fills ES_WithSlotsViewModel.buttons with the dismiss and fix-interview buttons found in the
 * given root, in that order, and clears the list on unbind. Each id must resolve to a Button, and
 * unbinding twice throws.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ES_WithSlotsViewModel_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null state is how a repeated unbind is detected.
   */
  private ES_WithSlotsViewModel target;

  @UiThread
  public ES_WithSlotsViewModel_ViewBinding(ES_WithSlotsViewModel target, View source) {
    this.target = target;

    target.buttons = Utils.listFilteringNull(
        Utils.<Button>findRequiredViewAsType(source, R.id.bt_dismiss, "field 'buttons'", Button.class),
        Utils.<Button>findRequiredViewAsType(source, R.id.bt_fix_interview, "field 'buttons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ES_WithSlotsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;
  }
}
