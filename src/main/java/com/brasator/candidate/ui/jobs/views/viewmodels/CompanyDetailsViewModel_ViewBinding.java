/*
 * Collects the four organization text views from the given root into
 * CompanyDetailsViewModel.textViews and nulls the list on unbind. Each id must resolve to a
 * TextView, and a second unbind throws.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class CompanyDetailsViewModel_ViewBinding implements Unbinder {
  private CompanyDetailsViewModel target;

  @UiThread
  public CompanyDetailsViewModel_ViewBinding(CompanyDetailsViewModel target, View source) {
    this.target = target;

    // Order follows the argument list: name at index 0, type at 1, website at 2 and description at
    // 3.
    target.textViews = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_org_name, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_org_type, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_website, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_org_desc, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what lets the null check above catch a repeated unbind.
    this.target = null;

    target.textViews = null;
  }
}
