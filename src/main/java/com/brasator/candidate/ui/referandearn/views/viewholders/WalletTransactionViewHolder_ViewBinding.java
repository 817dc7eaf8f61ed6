/*
 * Assigns a WalletTransactionViewHolder's four single-view fields and its textViews list from the
 * row view, and releases all five on unbind. Each lookup is required and typed, so a missing id or
 * a view of another class fails during construction. The list holds the same title, amount and
 * date views that are also bound one by one, looked up again by id.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class WalletTransactionViewHolder_ViewBinding implements Unbinder {
  private WalletTransactionViewHolder target;

  @UiThread
  public WalletTransactionViewHolder_ViewBinding(WalletTransactionViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tvDate'", TextView.class);
    target.currencyIcon = Utils.findRequiredViewAsType(source, R.id.iv_rupee_sign, "field 'currencyIcon'", ImageView.class);
    // The list order is title, amount, date, and any null lookups are dropped.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransactionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind throws instead of running
    // twice.
    this.target = null;

    // Every view field is reset so the holder no longer refers to this row's views.
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvDate = null;
    target.currencyIcon = null;
    target.textViews = null;
  }
}
