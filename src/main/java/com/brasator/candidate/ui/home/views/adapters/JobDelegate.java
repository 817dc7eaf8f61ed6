/*
 * Base delegate for job rows. It creates a JobsViewHolder and binds the JobDO at the position into
 * it, leaving isForViewType and the layout to subclasses. JobAppliedDelegate and JobApplyDelegate
 * use both parts as they are, while JobDisclaimerDelegate overrides them to show a different
 * holder.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.views.viewholders.JobsViewHolder;

import java.util.List;

public abstract class JobDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ((JobsViewHolder)viewHolder).bind((JobDO)items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobsViewHolder(context, view);
    }
}
