/*
 * Turns the UserContactDO entries of a mixed object list into rv_select_contact rows, each bound
 * by SelectContactDataViewHolder. The base delegate inflates the layout, builds holders through
 * getViewHolder, and sends each position whose entry isForViewType accepts to onBindViewHolder.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.contacts.data.UserContactDO;

import java.util.List;

public class SelectContactDelegate extends AbstractAdapterDelegate<List<Object>> {
    public SelectContactDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.rv_select_contact;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SelectContactDataViewHolder(context, itemView);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by runtime class only. Any other type, or a null entry, is left for another
        // delegate.
        return items.get(position) instanceof UserContactDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SelectContactDataViewHolder) holder).bind((UserContactDO) items.get(position));
    }
}
