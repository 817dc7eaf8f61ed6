/*
 * Shows the starting state of job search: a header, recent searches and top jobs, each row type
 * drawn by its own delegate. Taps on a recent search's tv_value view are mapped to that row's
 * RecentSearchDO and pushed into recentSearchSubject, which getRecentSearchObservable returns
 * unchanged.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class JobSearchInitStateAdapter extends ReactiveRecyclerAdapter {
    public static final int HEADER = 1;
    public static final int RECENT = 2;
    public static final int TOP_JOBS = 3;

    /**
     * The subject is public, so callers can also subscribe to it directly; as a PublishSubject it
     * delivers only taps that happen after subscription.
     */
    public final PublishSubject<RecentSearchDO> recentSearchSubject = PublishSubject.create();

    public JobSearchInitStateAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegates = new ArrayList<>();
        adapterDelegates.add(new JobInitStateHeaderDelegate(HEADER, context));
        adapterDelegates.add(new JobRecentSearchDelegate(RECENT, context));
        adapterDelegates.add(new JobSearchTopJobsDelegate(TOP_JOBS, context));

        return adapterDelegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        if (viewHolder instanceof JobRecentSearchViewHolder) {
            JobRecentSearchViewHolder recentSearchViewHolder = (JobRecentSearchViewHolder) viewHolder;

            // takeUntil ends the click stream once the parent RecyclerView detaches from the
            // window. The data is read at tap time, so a recycled holder reports the search it is
            // bound to at that moment.
            RxView.clicks(recentSearchViewHolder.findView(R.id.tv_value)).takeUntil(RxView.detaches(parent))
                    .map(aVoid -> recentSearchViewHolder.getCurrentData())
                    .subscribe(recentSearchSubject::onNext, Analytics::handleError);
        }

        return viewHolder;
    }

    public Observable<RecentSearchDO> getRecentSearchObservable() {
        return recentSearchSubject;
    }
}
