/*
 * Shows keyword suggestions under a header, or in their place recent searches with their own
 * header. The two sets never stay in the list together: when recentSearchDataPresent finds recent
 * search items, append and updateHeader clear the list before adding keyword content. Taps on a
 * recent search's tv_value view become RecentSearchDO values in recentSearchSubject, which reach
 * callers through getRecentSearchObservable.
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
import com.brasator.candidate.ui.home.models.HeaderDO;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.utils.ListUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class KeywordAdapter extends ReactiveRecyclerAdapter {
    public static final int KEYWORD = 1;
    public static final int HEADER = 2;
    public static final int RECENT_HEADER = 3;
    public static final int RECENT = 4;

    /**
     * Public, so subscribing to it directly skips the removeDuplicateTerms mapping applied in
     * getRecentSearchObservable.
     */
    public final PublishSubject<RecentSearchDO> recentSearchSubject = PublishSubject.create();

    public KeywordAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegates = new ArrayList<>();

        adapterDelegates.add(new JobInitStateHeaderDelegate(RECENT_HEADER, context));
        adapterDelegates.add(new JobRecentSearchDelegate(RECENT, context));
        adapterDelegates.add(new KeywordsHeaderDelegate(HEADER, context));
        adapterDelegates.add(new KeywordDelegate(KEYWORD, context));

        return adapterDelegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        if (viewHolder instanceof JobRecentSearchViewHolder) {
            JobRecentSearchViewHolder recentSearchViewHolder = (JobRecentSearchViewHolder) viewHolder;

            // The click stream ends when the parent detaches from the window, and the data is read
            // at tap time, so a recycled holder reports its current search.
            RxView.clicks(recentSearchViewHolder.findView(R.id.tv_value))
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> recentSearchViewHolder.getCurrentData())
                    .subscribe(recentSearchSubject::onNext, Analytics::handleError);
        }

        return viewHolder;
    }

    @Override
    public void append(List<Object> data) {
        if (items.size() == 0) {
            items.addAll(data);
            notifyDataSetChanged();
        } else {
            // Recent search content is dropped as a whole; the recursive call then takes the
            // empty-list branch.
            if (recentSearchDataPresent()){
                items.clear();
                this.append(data);
                return;
            }

            // Keeps whatever sits at position 0, normally the keyword header, and replaces
            // everything after it. Example: [header, k1, k2, k3] appended with [k4, k5] becomes
            // [header, k4, k5].
            items.subList(1, items.size()).clear();

            items.addAll(data);

            notifyDataSetChanged();
        }
    }

    /**
     * Puts the title row at position 0. It is created when the list is empty, swapped when a
     * HeaderDO already leads, and otherwise inserted ahead of the current items; a null title
     * throws on toString.
     */
    public void updateHeader(CharSequence title) {
        if (items.size() == 0) {
            HeaderDO headerDO = new HeaderDO(title.toString());
            items.add(headerDO);
            notifyDataSetChanged();
        } else {
            // After the recent content is cleared, the recursive call adds the header. The check
            // below then finds a HeaderDO at position 0 and replaces it with a fresh one that has
            // the same title.
            if (recentSearchDataPresent()){
                items.clear();
                this.updateHeader(title);
            }

            if (items.get(0) instanceof HeaderDO) {
                items.remove(0);
                HeaderDO headerDO = new HeaderDO(title.toString());
                items.add(0, headerDO);
                notifyItemChanged(0);
            } else {
                HeaderDO headerDO = new HeaderDO(title.toString());
                items.add(0, headerDO);
                notifyItemInserted(0);
            }
        }
    }

    /**
     * True once any JobSearchHeaderDO or RecentSearchDO is in the list, which marks that recent
     * search content rather than keywords is shown.
     */
    public boolean recentSearchDataPresent() {
        for (Object object : items) {
            if (object instanceof JobSearchHeaderDO || object instanceof RecentSearchDO) {
                return true;
            }
        }
        return false;
    }

    public Observable<RecentSearchDO> getRecentSearchObservable() {
        // Each tapped search passes through ListUtils.removeDuplicateTerms before subscribers see
        // it.
        return recentSearchSubject.map(ListUtils::removeDuplicateTerms);
    }
}
