/*
 * Drives the job search results list, which holds a header, jobs, a disclaimer and a loader row,
 * each drawn by the delegate whose type check matches the item. Pages arrive through append, which
 * first drops the current loader so the new rows land where it was. update copies the applied flag
 * from a changed job onto the matching row. Taps on a job row's book-interview view are turned
 * into that row's JobDO and pushed into bookSubject, which callers read through
 * getBookSubjectReactiveX.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobsList;
import com.brasator.candidate.ui.home.views.viewholders.JobsViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class JobSearchAdapter extends ReactiveRecyclerAdapter {
    /**
     * Distinct view type ids, one for each delegate registered in initAdapterDelegates.
     */
    public static final int JOB_APPLY = 1;
    public static final int LOADER = 2;
    public static final int HEADER = 3;
    public static final int JOB_APPLIED = 4;
    public static final int JOB_DISCLAIMER = 5;

    /**
     * One subject shared by the click streams of all job rows; it emits only to current
     * subscribers, so a tap made before anyone subscribes is lost.
     */
    private final PublishSubject<JobDO> bookSubject = PublishSubject.create();


    public JobSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegatesList = new ArrayList<>();
        adapterDelegatesList.add(new JobsHeaderDelegate(HEADER, context));
        adapterDelegatesList.add(new JobApplyDelegate(JOB_APPLY, context));
        adapterDelegatesList.add(new JobAppliedDelegate(JOB_APPLIED, context));
        adapterDelegatesList.add(new JobDisclaimerDelegate(JOB_DISCLAIMER, context));
        adapterDelegatesList.add(new LoaderDelegate(LOADER, context));
        return adapterDelegatesList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        // Holders that are not JobsViewHolder, or whose layout has no rl_book_interview view, get
        // no click stream.
        if (viewHolder instanceof JobsViewHolder) {
            JobsViewHolder jobsViewHolder = (JobsViewHolder) viewHolder;
            if (jobsViewHolder.findView(R.id.rl_book_interview) != null) {
                // The holder's data is read at tap time, not at creation, so a recycled holder
                // reports the job it is bound to when tapped; errors go to Analytics.handleError.
                RxView.clicks(jobsViewHolder.findView(R.id.rl_book_interview))
                    .map(aVoid -> jobsViewHolder)
                    .map(ReactiveViewHolder::getCurrentData)
                    .subscribe(bookSubject::onNext, Analytics::handleError);
            }
        }

        return viewHolder;
    }

    @Override
    public void append(List<Object> data) {
        // With an empty list, the data is taken as it is and the whole list is redrawn.
        if (items.size() == 0) {
            // fresh data
            items.addAll(data);
            notifyDataSetChanged();
        } else {
            // append data as update items
            if (loaderPresent()) removeLoader();

            // startRange is read after the loader is removed, so the new page begins where the
            // loader was. Example: 20 jobs plus a loader, then 10 more arrive; removing the loader
            // leaves 20, so rows 20 to 29 are reported as inserted. An empty page still removes
            // the loader and reports a range of zero length.
            int startRange = items.size();
            int insertCount = data.size();

            items.addAll(data);

            notifyItemRangeInserted(startRange, insertCount);
        }
    }

    /**
     * Returns true if any item is a LoaderDO; the size check only short-cuts the empty case.
     */
    public boolean loaderPresent() {
        if (items.size() == 0) return false;

        for (Object object : items) {
            if (object instanceof LoaderDO) return true;
        }

        return false;
    }

    /**
     * Removes the first LoaderDO with a single removal notice; with none present it logs an error
     * and leaves the list as it is.
     */
    public void removeLoader() {
        int position = -1;
        for (Object object : items) {
            if (object instanceof LoaderDO) {
                position = items.indexOf(object);
                break;
            }
        }

        if (position == -1) {
            Log.e("JS Adapter", "Loader is missing!");
            return;
        }

        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Matches rows by JobDO.equals, not by identity, and copies only the applied flag from the
     * incoming job's source onto the stored one before redrawing that row. Every equal row is
     * updated, and null input is ignored.
     */
    public void update(JobDO jobDO) {
        if (jobDO == null) return;

        for (Object object : items) {
            if (!(object instanceof JobDO)) continue;

            JobDO data = (JobDO) object;

            if (jobDO.equals(data)) {
                int position = items.indexOf(data);
                data.getSource().setApplied(jobDO.getSource().isApplied());
                notifyItemChanged(position);
            }
        }
    }

    public Observable<JobDO> getBookSubjectReactiveX() {
        return bookSubject;
    }

    /**
     * Wraps the whole item list, including any header, disclaimer or loader objects, not only
     * jobs.
     */
    public JobsList getAllJobs() {
        return new JobsList(items);
    }
}
