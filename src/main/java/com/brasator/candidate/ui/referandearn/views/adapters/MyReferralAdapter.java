/*
 * Sets up a recycler adapter whose only row kind is drawn by MyReferralDataDelegate under view
 * type 1.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.MyReferralDataDelegate;

import java.util.ArrayList;
import java.util.List;

public class MyReferralAdapter extends ReactiveRecyclerAdapter {
  private static final int MY_REFERRAL = 1;

  public MyReferralAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new MyReferralDataDelegate(MY_REFERRAL, context));
    return adapterDelegates;
  }
}
