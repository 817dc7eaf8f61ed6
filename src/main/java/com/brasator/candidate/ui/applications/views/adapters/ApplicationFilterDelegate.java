/*
 * Renders ApplicationFilterVO items in a RecyclerView list of mixed objects. An item is claimed by
 * its type, shown with an ApplicationFilterViewHolder built over the application_filter_row
 * layout, and bound by passing the item to that holder's bind method.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationFilterVO;
import com.brasator.candidate.ui.applications.views.viewholders.ApplicationFilterViewHolder;

import java.util.List;

public class ApplicationFilterDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ApplicationFilterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationFilterVO;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ApplicationFilterViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.application_filter_row;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts assume this position was claimed by isForViewType and that the holder came
        // from getViewHolder; any other item or holder type throws ClassCastException.
        ApplicationFilterVO applicationFilterVO = (ApplicationFilterVO) items.get(position);
        ((ApplicationFilterViewHolder) holder).bind(applicationFilterVO);
    }
}
