/*
 * Delegate tied to the referral_header_row layout, built like the other delegates from a view type
 * and a context passed to AbstractAdapterDelegate.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;

import java.util.List;

public class MyReferralHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public MyReferralHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

    /**
     * Binding does nothing for any item or holder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.referral_header_row;
    }

    /**
     * Returns false for every position, whatever item it holds.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return false;
    }
}
