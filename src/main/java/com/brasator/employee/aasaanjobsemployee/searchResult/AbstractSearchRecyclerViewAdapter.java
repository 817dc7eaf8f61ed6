/*
 * Base for search result list adapters: it passes the context and footer settings to
 * AbstractRecyclerViewAdapter and keeps a job click listener for subclasses to use.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.view.adapters.AbstractRecyclerViewAdapter;

public abstract  class AbstractSearchRecyclerViewAdapter extends AbstractRecyclerViewAdapter {
    protected SearchListViewHolder.JobItemClickListener jobItemClickListener;

    public AbstractSearchRecyclerViewAdapter(SearchListViewHolder.JobItemClickListener jobItemClickListener, Context context, boolean showFooter, int footerId) {
        super(context, showFooter, footerId);
        this.jobItemClickListener = jobItemClickListener;
    }
}
