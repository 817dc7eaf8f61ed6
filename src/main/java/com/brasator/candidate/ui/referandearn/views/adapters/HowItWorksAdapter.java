/*
 * Sets up a recycler adapter whose only row kind is drawn by HowItWorksDataDelegate, registered
 * under view type 1.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.HowItWorksDataDelegate;

import java.util.ArrayList;
import java.util.List;

public class HowItWorksAdapter extends ReactiveRecyclerAdapter {
  private static final int DATA = 1;

  public HowItWorksAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new HowItWorksDataDelegate(DATA, context));
    return adapterDelegates;
  }
}
