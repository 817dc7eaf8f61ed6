/*
 * Lists jobs to refer under a total-count row, with a loading row while paging, and turns taps on
 * each job's refer button into a stream of ReferredJobDO. onCreateViewHolder wires the button once
 * per holder into referSubject, which callers read through getReferObservable. append either fills
 * an empty list or removes the loader before adding the next page.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.ReferAJobDelegate;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.ReferredJobViewHolder;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.TotalJobsDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ReferAJobAdapter extends ReactiveRecyclerAdapter {
  private static final int TOTAL_JOBS = 1;
  private static final int REFER_A_JOB = 2;
  private static final int LOADER = 3;
  /**
   * As a PublishSubject it replays nothing, so taps made before a caller subscribes are lost.
   */
  private final PublishSubject<ReferredJobDO> referSubject = PublishSubject.create();

  public ReferAJobAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new TotalJobsDelegate(TOTAL_JOBS, context));
    adapterDelegates.add(new ReferAJobDelegate(REFER_A_JOB, context));
    adapterDelegates.add(new LoaderDelegate(LOADER, context));
    return adapterDelegates;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
    if (vh instanceof ReferredJobViewHolder) {
      final ReferredJobViewHolder rv = (ReferredJobViewHolder) vh;
      // The click subscription is made once per created holder, not per bind, and it ends when the
      // parent RecyclerView detaches. Because getCurrentData is read at tap time, a reused holder
      // emits whatever it returns then, not the item it held at creation.
      RxView.clicks(rv.findView(R.id.bt_refer))
          .takeUntil(RxView.detaches(parent))
          .map(o -> rv.getCurrentData())
          .subscribe(referSubject::onNext, Throwable::printStackTrace);
    }
    return vh;
  }

  @Override
  public void append(List<Object> items) {
    // An empty list gets a full refresh with no loader check. Otherwise the loader is removed
    // first and the size is read after that, so the inserted range starts where the loader stood.
    // For example, 5 rows ending in a loader plus 3 new items gives a removal at 4, then an
    // insertion of 3 at 4.
    if (this.items.size() == 0) {
      this.items.addAll(items);
      notifyDataSetChanged();
    } else {
      if (loaderPresent()) {
        removeLoader();
      }
      int initialSize = this.items.size();
      int appendSize = items.size();
      this.items.addAll(items);
      notifyItemRangeInserted(initialSize, appendSize);
    }
  }

  private boolean loaderPresent() {
    if (items.size() == 0) {
      return false;
    }

    for (Object o : items) {
      if (o instanceof LoaderDO) {
        return true;
      }
    }

    return false;
  }

  public void removeLoader() {
    int index = -1;
    for (Object o : items) {
      if (o instanceof LoaderDO) {
        index = items.indexOf(o);
        break;
      }
    }
    if (index == -1) {
      Log.e("RAJ Adapter", "Loader is missing!");
      return;
    }

    items.remove(index);
    notifyItemRemoved(index);
  }

  public Observable<ReferredJobDO> getReferObservable() {
    return referSubject;
  }
}
