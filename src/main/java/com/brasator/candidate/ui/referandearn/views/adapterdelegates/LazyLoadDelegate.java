/*
 * Adapter delegate for LoaderDO entries, which lets a loading row sit among data items in a
 * List<Object>; it inflates loader_row and wraps it in a LazyLoadViewHolder.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.LazyLoadViewHolder;

import java.util.List;

public class LazyLoadDelegate extends AbstractAdapterDelegate<List<Object>> {
    public LazyLoadDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LazyLoadViewHolder(context, view);
    }

    /**
     * Binds nothing, because the loader row carries no item data and is shown just as it was
     * inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.loader_row;
    }

    /**
     * The match is by type alone, so every LoaderDO in the list gets a loader row, whatever its
     * position.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof LoaderDO;
    }

}
