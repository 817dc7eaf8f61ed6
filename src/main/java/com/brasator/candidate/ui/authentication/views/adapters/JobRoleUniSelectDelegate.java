/*
 * Adapter delegate for rows whose item is a FunctionalAreaEntity. isForViewType claims those
 * positions, getViewHolderLayout and getViewHolder give the job_role_row layout and a
 * JobRoleUniSelectViewHolder, and onBindViewHolder passes the entity at that position to the
 * holder's bind method.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.ui.authentication.views.viewholders.JobRoleUniSelectViewHolder;

import java.util.List;

public class JobRoleUniSelectDelegate extends AbstractAdapterDelegate<List<Object>> {
    public JobRoleUniSelectDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // A null item fails instanceof, so null rows are never claimed here.
        return items.get(position) instanceof FunctionalAreaEntity;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Safe only because rows claimed by this delegate get their holders from getViewHolder
        // below.
        JobRoleUniSelectViewHolder viewHolder = ((JobRoleUniSelectViewHolder)holder);

        // The cast holds because isForViewType accepted only FunctionalAreaEntity items at this
        // position.
        FunctionalAreaEntity itemDO = ((FunctionalAreaEntity) items.get(position));

        viewHolder.bind(itemDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View root) {
        return new JobRoleUniSelectViewHolder(context, root);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_role_row;
    }
}
