/*
 * Lists wallet transactions through WalletTransactionDelegate under view type 1, with the
 * view-type lookup wrapped so that failures are rethrown.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.WalletTransactionDelegate;

import java.util.ArrayList;
import java.util.List;

public class WalletTransactionAdapter extends ReactiveRecyclerAdapter {
  private static final int TRANSACTION = 1;

  public WalletTransactionAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new WalletTransactionDelegate(TRANSACTION, context));

    return adapterDelegates;
  }

  @Override
  public int getItemViewType(int position) {
    // Any exception from the base lookup is replaced by a RuntimeException with no message and no
    // cause. Callers see only that type and not the original exception.
    try {
      return super.getItemViewType(position);
    } catch (Exception e) {
      throw new RuntimeException();
    }
  }
}
