/*
 * Binds LandingActivity's views: the SocialPlugin view goes into the activity's socialPlugin
 * field, and the login, register and search views are wired to onLoginClick, onRegisterClick and
 * onSearchClick. The constructor does all the binding, and unbind() reverses it exactly once,
 * dropping listeners and references so the activity can be released.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View view2131361899;

  private View view2131361921;

  private View view2131362415;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is absent from the layout, naming the field or
    // method in the message, so a layout change shows up at bind time rather than as a later null.
    target.socialPlugin = Utils.findRequiredViewAsType(source, R.id.social_plugin, "field 'socialPlugin'", SocialPlugin.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onLoginClick'");
    view2131361899 = view;
    // DebouncingOnClickListener ignores further taps that arrive before the first has been
    // handled, which helps keep a quick double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onRegisterClick'");
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClick'");
    view2131362415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialPlugin = null;

    // Each stored view loses its listener so it no longer holds the activity through the anonymous
    // listener classes.
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131362415.setOnClickListener(null);
    view2131362415 = null;
  }
}
