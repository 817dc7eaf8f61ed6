/*
 * Delegate for the view injected under the name "Data", exposing its transactions list as a bound
 * RecyclerView field and taking one ReferAndEarnData item at a time through bind.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MyWalletDataViewDelegate extends BaseViewDelegate<ReferAndEarnData> {
  /**
   * Set by the matching view binding; null before binding runs and again after unbind.
   */
  @BindView(R.id.rv_transactions) RecyclerView rvTransactions;

  @Inject public MyWalletDataViewDelegate(@ActivityContext @NonNull Context context, @Named("Data")
      @NonNull View rootView) {
    super(context, rootView);
  }

  @Override public void bind(ReferAndEarnData data) {
    List<ReferAndEarnData> dataList = new ArrayList<>();
    dataList.add(data);
  }
}
