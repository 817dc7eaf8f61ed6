/*
 * Sets up a recycler adapter with one delegate, JobForReferralDataDelegate under type 1, and turns
 * off holder recycling for every row it creates.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.JobForReferralDataDelegate;

import java.util.ArrayList;
import java.util.List;

public class JobForReferralAdapter extends ReactiveRecyclerAdapter {
  private static final int JOBS = 1;

  public JobForReferralAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new JobForReferralDataDelegate(JOBS, context));
    return adapterDelegates;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
    vh.setIsRecyclable(false);
    return vh;
  }
}
