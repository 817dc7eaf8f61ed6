/*
 * Adapter delegate that shows ReferredJobDO entries from a mixed List<Object> in a refer_job_row
 * through ReferredJobViewHolder, using the context kept by AbstractAdapterDelegate.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;

import java.util.List;

public class ReferAJobDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ReferAJobDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Same type test as JobForReferralDataDelegate, so both delegates accept ReferredJobDO items.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ReferredJobDO;
    }

    /**
     * The casts assume the holder at this position was made by this delegate's getViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((ReferredJobViewHolder) holder).bind((ReferredJobDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ReferredJobViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.refer_job_row;
    }
}
