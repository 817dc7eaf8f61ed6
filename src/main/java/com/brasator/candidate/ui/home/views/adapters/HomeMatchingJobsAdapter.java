/*
 * Recycler adapter for the home matching-jobs list. It mixes a header, job rows and a view-more
 * footer, and each is drawn by its own delegate. The items list and context are inherited from
 * ReactiveRecyclerAdapter. removeJob deletes the first JobDO whose source id matches. If JobDO
 * items remain, it animates that single removal. Otherwise it empties the whole list and emits
 * true on clearSubject for subscribers of getClearObservable.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.home.models.JobDO;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchingJobsAdapter extends ReactiveRecyclerAdapter {

    /**
     * View type codes given to the delegates. Each delegate claims rows by item class; these
     * numbers only tell the delegates apart.
     */
    public static final int HEADER = 1;
    public static final int JOBS = 2;
    public static final int VIEW_MORE = 3;

    /**
     * A PublishSubject delivers only to observers already subscribed, so a subscriber added after
     * a clear misses that event.
     */
    public final PublishSubject<Boolean> clearSubject = PublishSubject.create();

    public HomeMatchingJobsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new HomeHeaderDelegate(HEADER, context));
        delegates.add(new HomeMatchingJobsDataDelegate(JOBS, context));
        delegates.add(new HomeViewMoreDelegate(VIEW_MORE, context));

        return delegates;
    }

    /**
     * Example: with [header, job A, job B, footer], removing A notifies removal at 1. Removing B
     * afterwards leaves no JobDO, so the list is emptied and true is emitted.
     */
    public void removeJob(String id) {
        if (items.size() <= 0) return;

        int position = -1;
        for (Object item : items) {
            if (item instanceof JobDO) {
                // A null argument never matches, and only the first match is removed. A source
                // with a null id throws NullPointerException here.
                if (((JobDO) item).getSource().getId().equals(id)) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }

        if (position != -1) {
            // position is an int, so this calls remove by index, not remove by object.
            items.remove(position);
            if (isJobsPresent()) {
                notifyItemRemoved(position);
            } else {
                // No jobs left: drop headers/footers too and tell listeners
                items.clear();
                clearSubject.onNext(true);
            }
        }
    }

    /**
     * Returns true at the first JobDO found. Header and footer items alone give false.
     */
    public boolean isJobsPresent() {
        if (!(items.size() > 0)) return false;

        for (Object item : items) {
            if (item instanceof JobDO) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns -1 for an empty list, a null argument or an item not held; otherwise returns the
     * index of the first item equal to jobDO.
     */
    public int getPositionFor(JobDO jobDO) {
        if (!(items.size() > 0)) return -1;
        if (jobDO == null || !items.contains(jobDO)) return -1;

        return items.indexOf(jobDO);
    }

    public Observable<Boolean> getClearObservable() {
        return clearSubject;
    }
}
