/*
 * Reuses LoaderDelegate and overrides only the inflated layout, similar_job_loader_row; all
 * matching and binding come from LoaderDelegate.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;

class SimilarJobsLoaderDelegate extends LoaderDelegate {

    public SimilarJobsLoaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.similar_job_loader_row;
    }
}
