/*
 * Binds the description holder's WebView field from its item view and releases it on unbind, which
 * may be called only once.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JD_ValueDescViewHolder_ViewBinding implements Unbinder {
  private JD_ValueDescViewHolder target;

  @UiThread
  public JD_ValueDescViewHolder_ViewBinding(JD_ValueDescViewHolder target, View source) {
    this.target = target;

    // The view at R.id.tv_desc must be a WebView, because any other type there makes the lookup
    // throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JD_ValueDescViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
