/*
 * Shows matching jobs and a loading row in a recycler view, and wires each job holder's buttons
 * when the holder is created. Not Interested flags a job as highlighted and Undo clears the flag.
 * A job emitted by the holder's countdown trigger leaves the list after four seconds unless Undo
 * is clicked first, and is then pushed to the hide stream. Apply clicks push the holder's current
 * job to the apply stream. Each change this adapter makes to items is followed by the matching
 * notify call, which keeps the recycler view's positions in step with the list.
 */
package com.brasator.candidate.ui.matchingjobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchingJobsAdapter extends ReactiveRecyclerAdapter {

    public static final String PAGE_TITLE = "Matching Jobs";

    /**
     * View-type ids handed to the two delegates; they must differ so job rows and the loader row
     * get separate holders.
     */
    private static final int MATCHING_JOBS_APPLY = 1;
    private static final int LOADER = 3;

    /**
     * Publish subjects replay nothing, so a subscriber only receives jobs hidden or applied after
     * it subscribes.
     */
    private final PublishSubject<MatchingJobDO> hideJobPublish = PublishSubject.create();
    private final PublishSubject<MatchingJobDO> applyPublish = PublishSubject.create();

    public MatchingJobsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegateList = new ArrayList<>();
        adapterDelegateList.add(new MatchingJobsDelegate(MATCHING_JOBS_APPLY, context));
        adapterDelegateList.add(new LoaderDelegate(LOADER, context));
        return adapterDelegateList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base adapter builds the holder for viewType. The wiring below runs once per holder,
        // not once per bind, which is why each handler reads getCurrentData() at click time.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        if (viewHolder instanceof MatchingJobViewHolder) {
            final MatchingJobViewHolder matchingHolder = (MatchingJobViewHolder) viewHolder;
            View notInterestedView = matchingHolder.findView(R.id.bt_not_interested);
            View undoView = matchingHolder.findView(R.id.btn_undo);
            View applyView = matchingHolder.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_apply);

            // A job is removed after a delay unless undo is clicked, which cancels the removal.

            Observable<Object> undoClicks = RxView.clicks(undoView).share();

            // switchMap restarts the timer when the trigger emits again, so only the newest job
            // can be removed. share() lets this timer and the undo handler below use one click
            // listener, and each undo click ends the pending timer through takeUntil. delay emits
            // on a background scheduler, so removal is moved back to the main thread before the
            // list is touched.
            Disposable disposable = matchingHolder.getCountdownTrigger()
                    .switchMap(job -> Observable.just(job)
                            .delay(4, TimeUnit.SECONDS)
                            .takeUntil(undoClicks))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(System.err::println)
                    .doOnNext(this::remove)
                    .subscribe(hideJobPublish::onNext, Analytics::handleError);

            // Undo cancels this holder's pending countdown and clears the job's highlight;
            // clicks stop once the parent is detached.
            undoClicks
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> {
                        // The holder may have been rebound to another job since creation, so the
                        // job is read when the click happens.
                        return matchingHolder.getCurrentData();
                    })
                    .map(matchingJobDO -> matchingJobDO.highlightView(false))
                    .doOnNext(matchingJobDO -> sendClick(matchingJobDO, "Undo"))
                    .subscribe(this::update, Analytics::handleError);

            // takeUntil on the parent's detach ends these click subscriptions once the
            // RecyclerView leaves the window.
            RxView.clicks(applyView)
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> matchingHolder.getCurrentData())
                    .subscribe(applyPublish::onNext, Analytics::handleError);

            // Logs the click, then flags the job as highlighted; update copies that flag onto the
            // equal list entry and redraws its row.
            RxView.clicks(notInterestedView)
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> matchingHolder.getCurrentData())
                    .doOnNext(matchingJobDO -> sendClick(matchingJobDO, "Not Interested"))
                    .map(matchingJobDO -> matchingJobDO.highlightView(true))
                    .subscribe(this::update, Analytics::handleError);
        }

        return viewHolder;
    }

    @Override
    public void append(List<Object> newItems) {
        // For the first page a full refresh is enough. Later pages drop the loader row first and
        // then announce only the inserted range.
        if (items.size() == 0) {

            items.addAll(newItems);
            notifyDataSetChanged();

        } else {

            if (loaderPresent()) {
                removeLoader();
            }

            // start is read after the loader is removed. For example, 10 jobs plus a loader leave
            // 10 items after removal, so 5 new items are reported at positions 10 to 14.
            int start = items.size();
            int increment = newItems.size();

            items.addAll(newItems);

            notifyItemRangeInserted(start, increment);
        }
    }

    /**
     * Linear scan that is true if any item is a LoaderDO.
     */
    private boolean loaderPresent() {
        if (items.size() == 0) {
            return false;
        }

        for (Object item : items) {
            if (item instanceof LoaderDO) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first LoaderDO found. If there is none, it logs and leaves the list
     * unchanged.
     */
    public void removeLoader() {
        int position = -1;

        for (Object item : items) {
            if (item instanceof LoaderDO) {
                position = items.indexOf(item);
                break;
            }
        }

        if (position == -1) {
            Log.e("MJ Adapter", "Loader is missing!");
            return;
        }

        // The removal happens after the loop, so the list is not modified while it is being
        // iterated.
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Builds the job's analytics map from its source, tags the action and page, and sends it as
     * both a Clicks and a Special Click event. The position comes from getIndex on the base
     * adapter.
     */
    public void sendClick(MatchingJobDO matchingJobDO, String action) {
        HashMap map = AnalyticsUtil.jobMap(matchingJobDO.getSource());
        map.put("Type", action);
        map.put("Page", MatchingJobsView.PAGE_SOURCE);
        map.put("Position of Job marked not relevant", getIndex(matchingJobDO));
        Analytics.event("Clicks", map);
        Analytics.event("Special Click", map);
    }

    /**
     * A null view is logged and ignored.
     */
    public void hide(View view) {

        if (view == null) {
            Log.e("MatchingJobsAdapter", "View to hide is null!");
            return;
        }

        view.setVisibility(View.GONE);
    }

    public void show(View view) {
        if (view == null) {
            Log.e("MatchingJobsAdapter", "View to hide is null!");
            return;
        }

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the first entry equal to jobDO. The break right after the removal stops the for-each
     * from continuing over a changed list, which would throw ConcurrentModificationException.
     */
    public void remove(JobDO jobDO) {
        if (jobDO == null) {
            return;
        }

        for (Object item : items) {

            if (item instanceof JobDO) {
                JobDO tJobDO = (JobDO) item;
                if (jobDO.equals(tJobDO)) {
                    int index = items.indexOf(item);

                    items.remove(index);
                    notifyItemRemoved(index);

                    break;
                }
            }
        }
    }

    /**
     * Updates in place rather than replacing: each equal entry keeps its identity and receives
     * only the applied flag and the highlight. The loop continues after a match, so every equal
     * entry is updated.
     */
    public void update(JobDO jobDO) {
        if (jobDO == null) {
            return;
        }

        for (Object item : items) {

            if (item instanceof JobDO) {
                JobDO tJobDO = (JobDO) item;
                if (jobDO.equals(tJobDO)) {
                    int index = items.indexOf(item);

                    // Copy the applied state and highlight from the given job
                    tJobDO.getSource().setApplied(jobDO.getSource().isApplied());
                    tJobDO.highlightView = jobDO.highlightView;

                    notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Returns -1 for an empty list, a null job, or a job with no equal entry; otherwise it returns
     * the first equal position.
     */
    public int getPositionFor(JobDO jobDO) {

        if (items.size() <= 0 || jobDO == null) {
            return -1;
        }

        if (items.contains(jobDO)) {
            return items.indexOf(jobDO);
        }

        return -1;
    }

    /**
     * Unlike update, swaps the list entry for the given object itself, so later lookups see the
     * new instance.
     */
    public void updateJob(JobDO jobDO) {
        if (jobDO == null) {
            return;
        }

        for (Object item : items) {

            if (item instanceof JobDO) {
                JobDO tJobDO = (JobDO) item;
                if (jobDO.equals(tJobDO)) {
                    int index = items.indexOf(item);

                    items.set(index, jobDO);
                    notifyItemChanged(index);

                    break;
                }
            }
        }
    }

    /**
     * Exposed as Observable, so callers can subscribe but cannot emit.
     */
    public Observable<MatchingJobDO> getHideJobPublish() {
        return hideJobPublish;
    }

    public Observable<MatchingJobDO> getApplyPublish() {
        return applyPublish;
    }

}
