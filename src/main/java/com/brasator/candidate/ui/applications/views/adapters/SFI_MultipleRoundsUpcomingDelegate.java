/*
 * An adapter delegate over a List<Object> that claims no item. isForViewType answers false for
 * every position, so dispatch by type never selects it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;

import java.util.List;

public class SFI_MultipleRoundsUpcomingDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_MultipleRoundsUpcomingDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * A constant false, whatever the list holds or its size, so even an empty or mixed list is
     * declined here.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
         return  false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    protected int getViewHolderLayout() {
        return 0;
    }
}
