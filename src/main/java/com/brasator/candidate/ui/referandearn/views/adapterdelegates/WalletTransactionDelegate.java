/*
 * Adapter delegate for WalletTransactionDO items, each shown in a my_wallet_transaction_row view
 * through a WalletTransactionViewHolder. isForViewType marks the positions it handles,
 * getViewHolder and the layout id create the row, and onBindViewHolder hands the item to the
 * holder.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.WalletTransactionViewHolder;

import java.util.List;

public class WalletTransactionDelegate extends AbstractAdapterDelegate<List<Object>>{

    public WalletTransactionDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof WalletTransactionDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((WalletTransactionViewHolder) holder).bind((WalletTransactionDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new WalletTransactionViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.my_wallet_transaction_row;
    }
}
