/*
 * Delegate for FunctionalAreaEntity items, shown as job roles. It claims positions holding that
 * entity, inflates the keyword_row layout, wraps it in a JobRoleViewHolder and binds the entity,
 * whose name becomes the row text.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

import java.util.List;

class JobRoleDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobRoleDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Return true if this adapter is responsible for the given object
     *
     * @param items    datasource inside {@link com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter.ReactiveDataSelector}
     * @param position The position.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof FunctionalAreaEntity;
    }

    /**
     * The casts assume the adapter binds here only positions that isForViewType matched, with
     * holders this delegate created.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ((JobRoleViewHolder)viewHolder).bind((FunctionalAreaEntity)items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobRoleViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        // keyword_row must contain a TextView with id tv_keyword, since
        // JobRoleViewHolder_ViewBinding requires it.
        return R.layout.keyword_row;
    }
}
