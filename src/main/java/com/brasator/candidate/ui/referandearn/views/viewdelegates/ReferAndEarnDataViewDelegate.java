/*
 * Shows refer-and-earn data in a vertical RecyclerView that has one shared ReferAndEarnAdapter.
 * onCreate sets up the list and attaches the adapter. bind appends the data item followed by a
 * LoaderDO row, and removeLazyLoad, clear and getSyncSubject act on the same adapter. Each of
 * these goes through getAdapter, which tries the field first, then the list's current adapter, and
 * only then creates a new one, so they all reach the same instance.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.adapters.ReferAndEarnAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ReferAndEarnDataViewDelegate extends BaseViewDelegate<ReferAndEarnData> {

  @BindView(R.id.rv_refer_and_earn)
  RecyclerView rvReferAndEarn;

  private ReferAndEarnAdapter adapter;

  @Inject
  public ReferAndEarnDataViewDelegate(
      @ActivityContext @NonNull Context context,
      @Named("Data") @NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void bind(ReferAndEarnData data) {
    // bind appends rather than replaces: the data item goes first and a LoaderDO placeholder after
    // it. For example, two binds in a row leave data, loader, data, loader.
    List<Object> items = new ArrayList<>();
    items.add(data);
    items.add(new LoaderDO());

    adapter = getAdapter();
    adapter.append(items);
  }

  public ReferAndEarnAdapter getAdapter() {
    // rvReferAndEarn stays null until the views are bound, so the list's adapter is only read once
    // the list exists.
    if (null == adapter && null != rvReferAndEarn) {
      adapter = (ReferAndEarnAdapter) rvReferAndEarn.getAdapter();
    }

    if (null == adapter) {
      adapter = new ReferAndEarnAdapter(context);
    }

    return adapter;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    rvReferAndEarn.setLayoutManager(layoutManager);
    rvReferAndEarn.setNestedScrollingEnabled(false);
    rvReferAndEarn.setHasFixedSize(false);

    // Disable view recycling for view types 1 to 5
    rvReferAndEarn.getRecycledViewPool().setMaxRecycledViews(1, 0);
    rvReferAndEarn.getRecycledViewPool().setMaxRecycledViews(2, 0);
    rvReferAndEarn.getRecycledViewPool().setMaxRecycledViews(3, 0);
    rvReferAndEarn.getRecycledViewPool().setMaxRecycledViews(4, 0);
    rvReferAndEarn.getRecycledViewPool().setMaxRecycledViews(5, 0);

    adapter = getAdapter();
    rvReferAndEarn.setAdapter(adapter);
  }

  public void removeLazyLoad() {
    getAdapter()
        .removeLoader();
  }

  public boolean isDataPresent() {
    // This counts laid-out child views, not adapter items, so it returns false until the list has
    // drawn at least one row.
    return rvReferAndEarn.getChildCount() > 0;
  }

  public void clear() {
    getAdapter().clear();
  }

  public Observable<Boolean> getSyncSubject() {
    adapter = getAdapter();
    return adapter.getSyncSubject();
  }
}
