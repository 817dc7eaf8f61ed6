/*
 * Sets up a recycler adapter whose only row kind is drawn by VerticalReferralDelegate under view
 * type 1.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.VerticalReferralDelegate;

import java.util.ArrayList;
import java.util.List;

public class VerticalReferralAdapter extends ReactiveRecyclerAdapter {
  private static final int REFER = 1;

  public VerticalReferralAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new VerticalReferralDelegate(REFER, context));
    return adapterDelegates;
  }
}
