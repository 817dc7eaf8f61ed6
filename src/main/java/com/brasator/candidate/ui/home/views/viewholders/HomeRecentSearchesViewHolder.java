/*
 * Shows recent searches in a vertical nested list under a title row, and opens the job search
 * screen when a search is tapped. The constructor builds the list and its adapter once, and
 * bindData refills that same adapter on each bind. A tapped RecentSearchDO is wrapped with
 * Parceler into an Intent extra and started for a result through RxActivity.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.HomeHeaderDO;
import com.brasator.candidate.ui.home.models.HomeRecentSearchesDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.views.adapters.HomeRecentSearchAdapter;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.hendraanggrian.rx.activity.RxActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class HomeRecentSearchesViewHolder extends ReactiveViewHolder<HomeRecentSearchesDO> {

    /**
     * Extra key for the tapped search; the screen that receives it must read the same key.
     */
    public static final String RECENT_SEARCH = "recentSearch";

    @BindView(R.id.rv_recent_searches) RecyclerView rvRecentSearches;

    public HomeRecentSearchesViewHolder(Context context, View itemView) {
        super(context, itemView);

        LinearLayoutManager lm = new LinearLayoutManager(this.context);
        rvRecentSearches.setLayoutManager(lm);
        rvRecentSearches.setHasFixedSize(false);
        rvRecentSearches.setNestedScrollingEnabled(false);
        HomeRecentSearchAdapter adapter = new HomeRecentSearchAdapter(this.context);
        rvRecentSearches.setAdapter(adapter);

        // Only RecentSearchDO clicks pass the filter, so taps on the title row are dropped.
        adapter.getReactiveViewClickObservable()
                .filter(recentSearchDO -> recentSearchDO instanceof RecentSearchDO)
                .map(recentSearch -> {
                    Intent intent = new Intent(context, JobSearchActivity.class);
                    intent.putExtra(RECENT_SEARCH, Parcels.wrap(recentSearch));
                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .map(result -> result.data)
                .subscribe(System.err::println, Analytics::handleError);
    }

    @Override
    protected void bindData(HomeRecentSearchesDO homeRecentSearchesDO) {

        List<Object> items = new ArrayList<>();
        items.add(new HomeHeaderDO(context.getString(R.string.recent_search)));
        // The title row always goes first, then the searches in the given order; they replace the
        // rows of an earlier bind. A null list from getRecentSearchDOs throws here.
        items.addAll(homeRecentSearchesDO.getRecentSearchDOs());

        HomeRecentSearchAdapter adapter = (HomeRecentSearchAdapter) rvRecentSearches.getAdapter();
        adapter.clear();
        adapter.append(items);
    }
}
