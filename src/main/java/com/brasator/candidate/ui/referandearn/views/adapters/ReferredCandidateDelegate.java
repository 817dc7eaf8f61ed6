/*
 * Draws ReferralDO entries from a mixed item list as referred_candidate_row rows, inflated from
 * that layout and held by MyReferralDataViewHolder.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.MyReferralDataViewHolder;

import java.util.List;

public class ReferredCandidateDelegate extends AbstractAdapterDelegate<List<Object>> {
  public ReferredCandidateDelegate(int viewType, Context context) {
    super(viewType, context);
  }

  @Override
  public boolean isForViewType(@NonNull List<Object> items, int position) {
    return items.get(position) instanceof ReferralDO;
  }

  @Override
  public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
    ((MyReferralDataViewHolder) holder).bind((ReferralDO) items.get(position));
  }

  @Override
  protected RecyclerView.ViewHolder getViewHolder(View view) {
    return new MyReferralDataViewHolder(context, view);
  }

  @Override
  protected int getViewHolderLayout() {
    return R.layout.referred_candidate_row;
  }
}
