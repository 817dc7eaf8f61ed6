/*
 * Draws ReferralListDO entries from a mixed item list as my_referral_row rows, inflated from that
 * layout and wrapped in MyReferralViewHolder.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.MyReferralViewHolder;

import java.util.List;

public class MyReferralDelegate extends AbstractAdapterDelegate<List<Object>> {
  public MyReferralDelegate(int viewType, Context context) {
    super(viewType, context);
  }

  @Override
  public boolean isForViewType(@NonNull List<Object> items, int position) {
    return items.get(position) instanceof ReferralListDO;
  }

  @Override
  public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
    ((MyReferralViewHolder) holder).bind((ReferralListDO) items.get(position));
  }

  @Override
  protected RecyclerView.ViewHolder getViewHolder(View view) {
    return new MyReferralViewHolder(context, view);
  }

  @Override
  protected int getViewHolderLayout() {
    return R.layout.my_referral_row;
  }
}
