/*
 * Binds ContactReferFailureDialog's two TextViews and its refer-more button from a layout view,
 * and undoes that in unbind. The constructor looks up each id as required and assigns the text
 * views to the dialog's fields. It also installs a debouncing click listener that calls
 * onMoreContactReferClick. unbind nulls those fields, detaches the listener and refuses a second
 * call.
 */
package com.brasator.candidate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ContactReferFailureDialog_ViewBinding implements Unbinder {
  private ContactReferFailureDialog target;

  private View view2131361919;

  @UiThread
  public ContactReferFailureDialog_ViewBinding(final ContactReferFailureDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so layout
    // mismatches surface at bind time.
    target.employeeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_employee_referred_title, "field 'employeeTitleTV'", TextView.class);
    target.employeeDescriptionTV = Utils.findRequiredViewAsType(source, R.id.tv_employee_referred_desc, "field 'employeeDescriptionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_refer_more, "method 'onMoreContactReferClick'");
    // The button is kept so unbind can remove its listener.
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreContactReferClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactReferFailureDialog target = this.target;
    // Nulling target right after this check makes any later unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeTitleTV = null;
    target.employeeDescriptionTV = null;

    view2131361919.setOnClickListener(null);
    view2131361919 = null;
  }
}
