package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.views.viewholders.JobReferralDataViewHolder;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;

import java.util.List;

/**
 * Package-private delegate for ReferredJobDO rows, bound to JobReferralDataViewHolder in
 * job_for_referral_data_row.
 */
class JobReferralsDataDataDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobReferralsDataDataDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The position of the item within the adapter's data set.
     * {@link RecyclerView.ViewHolder#getItemId()}
     *
     * @param view The ViewGroup into which the new View will be added after it is bound to
     *             an adapter position.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     */
    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // One holder per created view. onBindViewHolder later casts it back to
        // JobReferralDataViewHolder, so the two must match.
        return new JobReferralDataViewHolder(context, view);
    }

    /**
     * Return true if this adapter is responsible for the given object
     *
     * @param items    datasource inside {@link com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter.ReactiveDataSelector}
     * @param position The position.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The position must be within items. A null entry fails instanceof and is not claimed.
        return (items.get(position) instanceof ReferredJobDO);
    }

    /**
     * Bind the data for the actionDelegate in the RecyclerView.ViewHolder.
     * <p>
     * Adapter will call this method with its datasource so that we dont need a separate
     * variable of items inside this delegate
     *
     * @param items      datasource inside {@link com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter.ReactiveDataSelector}
     * @param position   The position of the item within the items data set.
     * @param viewHolder The ViewHolder to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ((JobReferralDataViewHolder)viewHolder).bind((ReferredJobDO)items.get(position));
    }

    @Override
    protected int getViewHolderLayout() {
        // Layout for referral rows. Its views must suit JobReferralDataViewHolder.
        return R.layout.job_for_referral_data_row;
    }
}
