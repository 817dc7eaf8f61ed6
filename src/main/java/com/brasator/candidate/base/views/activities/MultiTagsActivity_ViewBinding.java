/*
 * Connects MultiTagsActivity's five view fields to their layout views and sends toolbar clicks to
 * onToolbarClick. The constructor does all lookups and must run before the activity uses those
 * fields; unbind clears them and the toolbar listener and works only once.
 */
package com.brasator.candidate.base.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MultiTagsActivity_ViewBinding implements Unbinder {
  private MultiTagsActivity target;

  private View toolbarView;

  @UiThread
  public MultiTagsActivity_ViewBinding(MultiTagsActivity target) {
    // Uses the window's decor view as root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiTagsActivity_ViewBinding(final MultiTagsActivity target, View source) {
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
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.til_keyword, "field 'textInputLayout'", TextInputLayout.class);
    // Only looked up here; submit clicks are handled by the activity's RxView subscription.
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiTagsActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJobRole = null;
    target.toolbar = null;
    target.ablSearch = null;
    target.textInputLayout = null;
    target.btSubmit = null;

    // Detaching the listener stops the toolbar view from holding a reference to the activity.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
