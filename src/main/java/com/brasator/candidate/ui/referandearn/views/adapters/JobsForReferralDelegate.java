/*
 * Draws ReferredJobListDO entries from a mixed item list as jobs_for_referral_row rows, each
 * inflated from that layout and held by a JobForReferralViewHolder.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.JobForReferralViewHolder;

import java.util.List;

public class JobsForReferralDelegate extends AbstractAdapterDelegate<List<Object>> {

  public JobsForReferralDelegate(int viewType, Context context) {
    super(viewType, context);
  }

  @Override
  public boolean isForViewType(@NonNull List<Object> items, int position) {
    return items.get(position) instanceof ReferredJobListDO;
  }

  @Override
  public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
    ((JobForReferralViewHolder) holder).bind((ReferredJobListDO) items.get(position));
  }

  @Override
  protected RecyclerView.ViewHolder getViewHolder(View view) {
    return new JobForReferralViewHolder(context, view);
  }

  @Override
  protected int getViewHolderLayout() {
    return R.layout.jobs_for_referral_row;
  }
}
