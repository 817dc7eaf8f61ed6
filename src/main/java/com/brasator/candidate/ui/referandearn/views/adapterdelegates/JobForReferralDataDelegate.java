/*
 * Adapter delegate that shows ReferredJobDO items from a mixed List<Object> as
 * job_for_referral_data_row views, bound through JobFoReferralDataViewHolder with the context kept
 * by AbstractAdapterDelegate.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.JobFoReferralDataViewHolder;

import java.util.List;

public class JobForReferralDataDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobForReferralDataDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Any ReferredJobDO matches, which is the same test ReferAJobDelegate uses for its own row
     * layout.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> list, int position) {
        return list.get(position) instanceof ReferredJobDO;
    }

    /**
     * Casts the item and holder without checks, relying on isForViewType and getViewHolder of this
     * same delegate having picked them.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> list, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((JobFoReferralDataViewHolder) holder).bind((ReferredJobDO) list.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobFoReferralDataViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_for_referral_data_row;
    }
}
