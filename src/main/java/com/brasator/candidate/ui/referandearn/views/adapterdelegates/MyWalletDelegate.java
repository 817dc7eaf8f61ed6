/*
 * Adapter delegate for AccountOverviewDO entries in a mixed List<Object>; it inflates
 * my_wallet_row and gives each matching item to a MyWalletViewHolder built with the base class's
 * context.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.MyWalletViewHolder;

import java.util.List;

public class MyWalletDelegate extends AbstractAdapterDelegate<List<Object>> {

    public MyWalletDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Matches on runtime type alone; a null entry or any other type is left to other delegates.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof AccountOverviewDO;
    }

    /**
     * Item and holder are cast without checks; this holds only when the holder came from this
     * delegate's getViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> list, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((MyWalletViewHolder) holder).bind((AccountOverviewDO) list.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyWalletViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.my_wallet_row;
    }
}
