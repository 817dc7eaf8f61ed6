/*
 * Binds the confirmation dialog's views and click handlers from a given root view, and releases
 * them again in unbind. The constructor looks up the four text views and two buttons by id, and
 * fails if any one is missing. It routes clicks on the not_going and reschedule buttons to the
 * dialog's notGoing() and reschedule() methods.
 */
package com.brasator.candidate.ui.jobs.views.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class NGFIConfirmationDialog_ViewBinding implements Unbinder {
  private NGFIConfirmationDialog target;

  /**
   * These fields keep the two clickable views, not_going here and reschedule below, so unbind can
   * detach their listeners.
   */
  private View view2131362477;

  private View view2131362545;

  @UiThread
  public NGFIConfirmationDialog_ViewBinding(NGFIConfirmationDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.messageLine1 = Utils.findRequiredViewAsType(source, R.id.message_line1, "field 'messageLine1'", TextView.class);
    target.messageLine2 = Utils.findRequiredViewAsType(source, R.id.message_line2, "field 'messageLine2'", TextView.class);
    target.rescheduleNotAvailable = Utils.findRequiredViewAsType(source, R.id.reschedule_not_available, "field 'rescheduleNotAvailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_going, "field 'notGoing' and method 'notGoing'");
    target.notGoing = Utils.castView(view, R.id.not_going, "field 'notGoing'", Button.class);
    view2131362477 = view;
    // ButterKnife's debouncing listener swallows a rapid second tap, so one press yields one call
    // to notGoing() and so one emitted value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.notGoing();
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule, "field 'reschedule' and method 'reschedule'");
    target.reschedule = Utils.castView(view, R.id.reschedule, "field 'reschedule'", Button.class);
    view2131362545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reschedule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NGFIConfirmationDialog target = this.target;
    // unbind clears target, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.messageLine1 = null;
    target.messageLine2 = null;
    target.rescheduleNotAvailable = null;
    target.notGoing = null;
    target.reschedule = null;

    // Listeners are removed from the kept views, so the buttons no longer call into a dialog whose
    // fields are already nulled.
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
    view2131362545.setOnClickListener(null);
    view2131362545 = null;
  }
}
