/*
 * Shows the initial job search state, a list built by JobSearchInitStateAdapter, and turns taps on
 * recent searches into keyword lists published through getKeywordsObservable. init sets up the
 * RecyclerView and its adapter and subscribes to the adapter's click and recent-search streams.
 * bind only appends data to that same adapter.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.home.models.JobInitData;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.views.adapters.JobSearchInitStateAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class JobInitViewModel extends BaseViewModel<List<JobInitData>> {

    @BindView(R.id.rv_job_search_init) RecyclerView rvJobInit;

    private final PublishSubject<List<String>> keywordSubject = PublishSubject.create();

    public JobInitViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override public void init() {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rvJobInit.setLayoutManager(llm);
        rvJobInit.setHasFixedSize(true);

        JobSearchInitStateAdapter adapter = new JobSearchInitStateAdapter(context);
        rvJobInit.setAdapter(adapter);

        // Clicked items that are not a RecentSearchDO are ignored, and errors from either stream
        // go to Analytics.handleError.
        adapter.getViewClickedObservable().subscribe(o -> {
            if (o instanceof RecentSearchDO) {
                RecentSearchDO rsdo = (RecentSearchDO) o;
                keywordSubject.onNext(rsdo.getKeywords());
            }
        }, Analytics::handleError);

        adapter.getRecentSearchObservable()
               .subscribe(rsdo -> keywordSubject.onNext(rsdo.getKeywords()), Analytics::handleError);
    }

    @Override public void bind(List<JobInitData> data) {
        // bind reads the adapter back from the RecyclerView, so it depends on init having run;
        // before that, getAdapter returns null. Each call appends to the earlier items rather than
        // replacing them.
        List<JobInitData> results = new ArrayList<>(data);
        JobSearchInitStateAdapter adapter = (JobSearchInitStateAdapter) rvJobInit.getAdapter();
        adapter.append(results);
    }

    public Observable<List<String>> getKeywordsObservable() {
        return keywordSubject;
    }
}
