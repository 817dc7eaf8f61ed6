/*
 * Serves rows in a mixed List<Object> whose item is a ReferredJobListDO. It inflates
 * home_jobs_referral_row for those rows and gives each item to a JobReferralViewHolder built with
 * the delegate's context.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.views.viewholders.JobReferralViewHolder;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;

import java.util.List;

public class JobReferralsDelegate extends AbstractAdapterDelegate<List<Object>> {
    public JobReferralsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobReferralViewHolder(context, view);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // instanceof is false for null, so a null entry at this position is never claimed by this
        // delegate.
        return items.get(position) instanceof ReferredJobListDO;
    }

    /**
     * Both casts hold because only positions accepted by isForViewType, and their holders made by
     * getViewHolder, reach this delegate.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((JobReferralViewHolder) holder).bind((ReferredJobListDO) items.get(position));
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_jobs_referral_row;
    }
}
