/*
 * Connects DynamicUniselectActivity's etSearch, toolbar and ablSearch fields to their layout views
 * and routes toolbar clicks to onToolbarClick. The constructor does all lookups and must run
 * before the activity touches those fields; unbind reverses it and works only once.
 */
package com.brasator.candidate.base.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class DynamicUniselectActivity_ViewBinding implements Unbinder {
  private DynamicUniselectActivity target;

  private View toolbarView;

  @UiThread
  public DynamicUniselectActivity_ViewBinding(DynamicUniselectActivity target) {
    // Uses the window's decor view as root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicUniselectActivity_ViewBinding(final DynamicUniselectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // onToolbarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarClick();
      }
    });
    target.ablSearch = Utils.findRequiredViewAsType(source, R.id.abl_search, "field 'ablSearch'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicUniselectActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.toolbar = null;
    target.ablSearch = null;

    // Detaching the listener stops the toolbar view from holding a reference to the activity.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
