/*
 * Binds HeaderView's three child views, routes clicks on the edit button to onEditClick through a
 * debouncing listener, and undoes both on unbind. The single-argument constructor uses the header
 * as its own source, which matches how HeaderView binds itself.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  /**
   * Kept so unbind can remove the click listener after ivEdit has been nulled.
   */
  private View view7f0a01f0;

  @UiThread
  public HeaderView_ViewBinding(HeaderView target) {
    this(target, target);
  }

  @UiThread
  public HeaderView_ViewBinding(final HeaderView target, View source) {
    this.target = target;

    target.btAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'btAdd'", Button.class);
    View view;
    // Each required lookup throws if its id is missing from source.
    target.ivEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onEditClick'"), R.id.iv_edit, "field 'ivEdit'", ImageButton.class);
    view7f0a01f0 = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables, so a quick
    // double tap emits one edit event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HeaderView target = this.target;
    // unbind is allowed only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    target.ivEdit = null;
    target.tvHeader = null;

    // Removing the listener stops the binding from holding the target through this view.
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
  }
}
