/*
 * Adds a debouncing click listener that calls onRejectOfferClick on top of the base binding, and
 * removes it before the base bindings are cleared on unbind.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class RejectDialogFragment_ViewBinding extends BaseApplicationDialogFragment_ViewBinding {
  private RejectDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131361922;

  @UiThread
  public RejectDialogFragment_ViewBinding(final RejectDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming onRejectOfferClick, if the layout has no bt_reject_offer.
    view = Utils.findRequiredView(source, R.id.bt_reject_offer, "method 'onRejectOfferClick'");
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectOfferClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361922.setOnClickListener(null);
    view2131361922 = null;

    super.unbind();
  }
}
