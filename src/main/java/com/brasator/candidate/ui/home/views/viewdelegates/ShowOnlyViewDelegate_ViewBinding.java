/*
 * Connects the checkbox, filter header and label fields of the show-only delegate to their views
 * in the given root, each looked up by id with a type check, and clears them on unbind.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;

public class ShowOnlyViewDelegate_ViewBinding implements Unbinder {
  private ShowOnlyViewDelegate target;

  @UiThread
  public ShowOnlyViewDelegate_ViewBinding(ShowOnlyViewDelegate target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.fhShowOnly = Utils.findRequiredViewAsType(source, R.id.fh_show_only, "field 'fhShowOnly'", FilterHeaderView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowOnlyViewDelegate target = this.target;
    // A second unbind throws, because the first call drops the target before nulling the three
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.fhShowOnly = null;
    target.tvText = null;
  }
}
