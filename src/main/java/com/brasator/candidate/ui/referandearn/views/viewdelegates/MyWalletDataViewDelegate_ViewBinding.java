/*
 * Connects the delegate's transactions RecyclerView field to the view found under the given root,
 * and clears it on unbind. Finding the view fails at once if the layout lacks it.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MyWalletDataViewDelegate_ViewBinding implements Unbinder {
  private MyWalletDataViewDelegate target;

  @UiThread
  public MyWalletDataViewDelegate_ViewBinding(MyWalletDataViewDelegate target, View source) {
    this.target = target;

    target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rv_transactions, "field 'rvTransactions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletDataViewDelegate target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransactions = null;
  }
}
