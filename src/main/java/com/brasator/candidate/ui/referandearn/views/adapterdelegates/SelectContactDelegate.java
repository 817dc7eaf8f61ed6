/*
 * Adapter delegate for UserContactDO items, each shown in a select_contact_data_row view wrapped
 * by a SelectContactDataViewHolder. isForViewType tells the adapter which positions belong here;
 * getViewHolder and getViewHolderLayout supply the row; onBindViewHolder fills it.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.UserContactDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.SelectContactDataViewHolder;

import java.util.List;

public class SelectContactDelegate extends AbstractAdapterDelegate<List<Object>>{

    public SelectContactDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof UserContactDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SelectContactDataViewHolder) holder).bind((UserContactDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SelectContactDataViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.select_contact_data_row;
    }
}
