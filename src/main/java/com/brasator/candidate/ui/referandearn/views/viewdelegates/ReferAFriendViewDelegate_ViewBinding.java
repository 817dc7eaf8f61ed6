/*
 * Connects the delegate's message text field and its refer-another-friend button to views under
 * the given root. A button click calls referFriend on the delegate; unbind clears the text field
 * and detaches the button's listener.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferAFriendViewDelegate_ViewBinding implements Unbinder {
  private ReferAFriendViewDelegate target;

  /**
   * The button is kept so its click listener can be removed on unbind.
   */
  private View view2131361916;

  @UiThread
  public ReferAFriendViewDelegate_ViewBinding(final ReferAFriendViewDelegate target, View source) {
    this.target = target;

    View view;
    target.tvReferAFriend = Utils.findRequiredViewAsType(source, R.id.tv_refer_a_friend, "field 'tvReferAFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_refer_another_friend, "method 'referFriend'");
    view2131361916 = view;
    // A debouncing listener ignores further clicks until the next frame, so a double tap opens the
    // contacts screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.referFriend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAFriendViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferAFriend = null;

    // Detaching the listener stops the button from holding the delegate after unbind.
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
  }
}
