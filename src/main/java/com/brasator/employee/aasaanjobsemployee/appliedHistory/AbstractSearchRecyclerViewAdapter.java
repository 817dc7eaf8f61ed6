/*
 * Base for list adapters that keep a job-item click listener for their view holders; the context,
 * footer flag and footer layout are handed straight to AbstractRecyclerViewAdapter.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.view.adapters.AbstractRecyclerViewAdapter;

public abstract class AbstractSearchRecyclerViewAdapter extends AbstractRecyclerViewAdapter {

    protected AppliedHistoryViewHolder.JobItemClickListener jobItemClickListener;


    public AbstractSearchRecyclerViewAdapter(AppliedHistoryViewHolder.JobItemClickListener jobItemClickListener, Context context, boolean showFooter,int footer) {
        super(context, showFooter, footer);
        this.jobItemClickListener = jobItemClickListener;

    }




}
