/*
 * Wires the refer-more button of a ContactReferredDialog's layout to onMoreContactReferClick and
 * removes that click listener on unbind. A second unbind throws because the target is already
 * null.
 */
package com.brasator.candidate.ui.referandearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ContactReferredDialog_ViewBinding implements Unbinder {
  private ContactReferredDialog target;

  private View btReferMoreView;

  @UiThread
  public ContactReferredDialog_ViewBinding(final ContactReferredDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_refer_more, "method 'onMoreContactReferClick'");
    btReferMoreView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap emits one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreContactReferClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactReferredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btReferMoreView.setOnClickListener(null);
    btReferMoreView = null;
  }
}
