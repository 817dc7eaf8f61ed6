/*
 * Connects MultiSelectActivity's six view fields to their layout views and wires toolbar and
 * bt_search clicks to onToolbarClick and onSearchClick. All lookups happen in the constructor,
 * which must run before the activity uses those fields; unbind clears fields and listeners and
 * works only once.
 */
package com.brasator.candidate.base.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MultiSelectActivity_ViewBinding implements Unbinder {
  private MultiSelectActivity target;

  private View toolbarView;

  private View searchView;

  @UiThread
  public MultiSelectActivity_ViewBinding(MultiSelectActivity target) {
    // Uses the window's decor view as root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiSelectActivity_ViewBinding(final MultiSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.etJobRole = Utils.findRequiredViewAsType(source, R.id.et_job_role, "field 'etJobRole'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    // The debouncing listener drops repeat clicks in quick succession before calling
    // onToolbarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarClick();
      }
    });
    target.ablSearch = Utils.findRequiredViewAsType(source, R.id.abl_keyword, "field 'ablSearch'", AppBarLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // emptyView is a plain View, so no cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.v_empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onSearchClick'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    searchView = view;
    // Search clicks get the same debouncing, so repeat taps in quick succession are dropped before
    // onSearchClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJobRole = null;
    target.toolbar = null;
    target.ablSearch = null;
    target.llSearch = null;
    target.emptyView = null;
    target.btSearch = null;

    // Both clickable views lose their listeners so they no longer reference the activity.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
