/*
 * Wires bt_not_going and bt_reschedule to their handlers through debouncing listeners after the
 * base binding. Both views are kept so that unbind can detach their listeners before the base
 * bindings are cleared.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class NotGoingDialogFragment_ViewBinding extends BaseApplicationDialogFragment_ViewBinding {
  private NotGoingDialogFragment target;

  private View view2131361904;

  private View view2131361923;

  @UiThread
  public NotGoingDialogFragment_ViewBinding(final NotGoingDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming its method, if the button is absent from the layout.
    view = Utils.findRequiredView(source, R.id.bt_not_going, "method 'onNotGoingClick'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotGoingClick();
      }
    });
    view = Utils.findRequiredView(source, com.brasator.candidate.R.id.bt_reschedule, "method 'getRescheduleClicked'");
    view2131361923 = view;
    // Debouncing is shared across listeners, so a quick tap on one button right after the other is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRescheduleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;

    // Called last, so the base bindings outlive this class's listeners during unbind.
    super.unbind();
  }
}
