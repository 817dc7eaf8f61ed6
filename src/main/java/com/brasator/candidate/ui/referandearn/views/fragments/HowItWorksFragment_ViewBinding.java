/*
 * Connects the fragment's image and text fields to views found under the given root, and clears
 * them again on unbind so the fragment stops holding the views. Finding either view fails at once
 * if the layout lacks it.
 */
package com.brasator.candidate.ui.referandearn.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HowItWorksFragment_ViewBinding implements Unbinder {
  private HowItWorksFragment target;

  @UiThread
  public HowItWorksFragment_ViewBinding(HowItWorksFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_how_it_works, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_how_it_works, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowItWorksFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
