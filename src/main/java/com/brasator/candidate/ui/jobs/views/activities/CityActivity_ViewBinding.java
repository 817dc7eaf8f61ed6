/*
 * Looks up CityActivity's search field and app bar by id and assigns them to its fields, then
 * nulls both again in unbind. The one-argument constructor searches the window's decor view.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.etJobRole = Utils.findRequiredViewAsType(source, R.id.et_job_role, "field 'etJobRole'", EditText.class);
    target.ablSearch = Utils.findRequiredViewAsType(source, R.id.abl_keyword, "field 'ablSearch'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJobRole = null;
    target.ablSearch = null;
  }
}
