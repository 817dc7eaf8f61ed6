/*
 * Connects the OK button of an ImportingContactDialog's layout to onOkClicked through a debouncing
 * click listener, and detaches it on unbind.
 */
package com.brasator.candidate.ui.referandearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class ImportingContactDialog_ViewBinding implements Unbinder {
  private ImportingContactDialog target;

  private View btOkView;

  @UiThread
  public ImportingContactDialog_ViewBinding(final ImportingContactDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks bt_ok, and its message names the handler that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onOkClicked'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes unbind one-shot, so a second call throws IllegalStateException.
    ImportingContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
