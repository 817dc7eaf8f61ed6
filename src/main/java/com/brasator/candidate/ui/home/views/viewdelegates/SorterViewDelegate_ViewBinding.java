/*
 * Finds the sort group and its two radio buttons in the source view, stores them in the delegate's
 * fields, and nulls all three on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SorterViewDelegate_ViewBinding implements Unbinder {
  private SorterViewDelegate target;

  @UiThread
  public SorterViewDelegate_ViewBinding(SorterViewDelegate target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the expected widget type, so
    // binding stops at the first view that fails.
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    target.rbRelevant = Utils.findRequiredViewAsType(source, R.id.rb_relevant, "field 'rbRelevant'", RadioButton.class);
    target.rbRecent = Utils.findRequiredViewAsType(source, R.id.rb_recent, "field 'rbRecent'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SorterViewDelegate target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSort = null;
    target.rbRelevant = null;
    target.rbRecent = null;
  }
}
