/*
 * Butter Knife binding that finds ContentView's title and value TextViews in a source view and
 * clears them again on unbind.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ContentView_ViewBinding implements Unbinder {
  private ContentView target;

  @UiThread
  public ContentView_ViewBinding(ContentView target) {
    // The single-argument form searches within the ContentView itself.
    this(target, target);
  }

  @UiThread
  public ContentView_ViewBinding(ContentView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ContentView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
