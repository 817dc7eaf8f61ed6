/*
 * Lists JobDO rows through SimilarJobsDelegate, plus a LoaderDO row through
 * SimilarJobsLoaderDelegate. append fills an empty list at once and, on later calls, drops any
 * loader before adding at the end. getData returns only the jobs, from a cache.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.util.Log;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.JobDO;

import java.util.ArrayList;
import java.util.List;

public class SimilarJobsAdapter extends ReactiveRecyclerAdapter {

    private static final int SIMILAR = 1;
    private static final int LOADER = 2;

    /**
     * Cache of the JobDO items, filled by getData; it is created in initAdapterDelegates, and
     * again in getData if still null.
     */
    List<JobDO> list;

    public SimilarJobsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        list = new ArrayList<>();

        List<AdapterDelegate> mList = new ArrayList<>();

        mList.add(new SimilarJobsDelegate(SIMILAR, context));
        mList.add(new SimilarJobsLoaderDelegate(LOADER, context));

        return mList;
    }

    @Override
    public void append(List<Object> list) {
        if (items.size() == 0) {
            items.addAll(list);
            notifyDataSetChanged();
        } else {
            // The loader is removed before start is read, so new items go where it was: items [j1,
            // j2, loader] plus 3 jobs give start 2 and an insert of 3 rows at 2.
            if (loaderPresent()) removeLoader();

            int start = items.size();
            int count = list.size();

            items.addAll(list);
            notifyItemRangeInserted(start, count);
        }
    }


    private boolean loaderPresent() {
        if (items.size() == 0) return false;

        for (Object item : items) {
            if (item instanceof LoaderDO) {
                return true;
            }
        }

        return false;
    }

    public void removeLoader() {
        int index = -1;
        for (Object item : items) {
            if (item instanceof LoaderDO) {
                index = items.indexOf(item);
                break;
            }
        }

        if (index == -1) {
            Log.e("SJS Adapter", "Loader is missing!");
        } else {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public List<JobDO> getData() {
        if (list == null) {
            list = new ArrayList<>();
        }

        // Rebuild the cached job list unless it is already in sync with the items
        if (list.size() == 0 || list.size() != items.size()) {
            // Example: items [j1, j2, loader] give a cache of 2, which differs from 3, so it is
            // rebuilt on every call while the loader is shown; equal sizes reuse the cache as it
            // is.
            list.clear();
            for (Object obj : items) {
                if (obj instanceof JobDO) {
                    list.add((JobDO) obj);
                }
            }
        }

        return list;
    }
}
