/*
 * Shows a referral list as header, referral and loading rows, each kind handled by its own
 * delegate under type numbers 1 to 3.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.MyReferralHeaderDelegate;

import java.util.ArrayList;
import java.util.List;

public class MyReferralListAdapter extends ReactiveRecyclerAdapter {
  private static final int HEADER = 1;
  private static final int REFERRAL = 2;
  private static final int LOADER = 3;

  public MyReferralListAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new MyReferralHeaderDelegate(HEADER, context));
    adapterDelegates.add(new MyReferralDelegate(REFERRAL, context));
    adapterDelegates.add(new LoaderDelegate(LOADER, context));
    return adapterDelegates;
  }
}
