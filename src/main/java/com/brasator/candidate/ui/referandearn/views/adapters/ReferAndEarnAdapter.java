/*
 * Builds the main refer-and-earn list from six row kinds, each drawn by its own delegate, and
 * forwards the contacts row's sync requests outward. Every MyContactsViewHolder that
 * onCreateViewHolder builds is subscribed to, and its values reach callers through syncSubject via
 * getSyncSubject. append, loaderPresent and removeLoader handle paging by dropping the LoaderDO
 * before new items are added.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.HowItWorksDelegate;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.LazyLoadDelegate;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.MyContactsDelegate;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.MyWalletDelegate;
import com.brasator.candidate.ui.referandearn.views.viewholders.MyContactsViewHolder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ReferAndEarnAdapter extends ReactiveRecyclerAdapter {
  private static final int HOW_IT_WORKS = 1;
  private static final int JOBS_FOR_REFERRAL = 2;
  private static final int MY_WALLET = 3;
  private static final int MY_REFERRAL = 4;
  private static final int MY_CONTACTS = 5;
  private static final int LAZY_LOAD = 6;
  /**
   * Carries the Boolean values the contacts holders emit. As a PublishSubject it replays none, so
   * values sent before a caller subscribes are lost.
   */
  private final PublishSubject<Boolean> syncSubject = PublishSubject.create();

  public ReferAndEarnAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    // Type numbers 1 to 6 must stay distinct. JobsForReferralDelegate and MyReferralDelegate come
    // from this package, and the rest come from the adapterdelegates package.
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new HowItWorksDelegate(HOW_IT_WORKS, context));
    adapterDelegates.add(new JobsForReferralDelegate(JOBS_FOR_REFERRAL, context));
    adapterDelegates.add(new MyWalletDelegate(MY_WALLET, context));
    adapterDelegates.add(new MyReferralDelegate(MY_REFERRAL, context));
    adapterDelegates.add(new MyContactsDelegate(MY_CONTACTS, context));
    adapterDelegates.add(new LazyLoadDelegate(LAZY_LOAD, context));
    return adapterDelegates;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
    // Subscribed once per created holder rather than per bind. Errors go to Analytics.handleError
    // instead of onError, so a holder error never ends the forwarded stream.
    if (vh instanceof MyContactsViewHolder) {
      ((MyContactsViewHolder) vh).getSyncSubject().subscribe(syncSubject::onNext, Analytics::handleError);
    }
    return vh;
  }

  @Override
  public void append(List<Object> items) {
    // An empty list is filled and refreshed whole. Otherwise any loader is removed first, then the
    // new items are inserted at the size read after removal. For example, 3 rows plus a loader and
    // then 2 new items gives a removal at 3 and an insertion of 2 at 3.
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
    // Targets the first LoaderDO found, and indexOf returns the position of the first element
    // equal to it. A missing loader is only logged, and the list is left as it is.
    int index = -1;
    for (Object o : items) {
      if (o instanceof LoaderDO) {
        index = items.indexOf(o);
        break;
      }
    }
    if (index == -1) {
      Log.e("RAE Adapter", "Loader is missing!");
      return;
    }

    items.remove(index);
    notifyItemRemoved(index);
  }

  public Observable<Boolean> getSyncSubject() {
    return syncSubject;
  }
}
