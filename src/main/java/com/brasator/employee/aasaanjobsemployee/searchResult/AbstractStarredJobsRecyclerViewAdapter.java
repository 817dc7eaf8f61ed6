/*
 * Base for starred job list adapters: it hands the context and footer layout to
 * AbstractRecyclerViewAdapter and stores a package-visible job item click listener for subclasses.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.view.adapters.AbstractRecyclerViewAdapter;

public abstract class AbstractStarredJobsRecyclerViewAdapter extends AbstractRecyclerViewAdapter {


    StarredJobsViewHolder.JobItemClickListener jobItemClickListener;


    public AbstractStarredJobsRecyclerViewAdapter(StarredJobsViewHolder.JobItemClickListener jobItemClickListener, Context context, boolean showFooter, int footerLayout) {
        super(context, showFooter, footerLayout);
        this.jobItemClickListener = jobItemClickListener;
    }


}
