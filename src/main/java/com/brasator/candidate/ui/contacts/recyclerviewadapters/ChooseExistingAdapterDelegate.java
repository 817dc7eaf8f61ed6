/*
 * Turns the ExistingContactDO entries of the adapter's mixed object list into rows inflated from
 * rv_choose_existing_contact, each bound by ChooseExistingViewHolder. The base delegate uses the
 * layout and the holder factory to build rows, asks isForViewType which entries belong here, and
 * hands each matching entry to onBindViewHolder.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.contacts.data.ExistingContactDO;

import java.util.List;

public class ChooseExistingAdapterDelegate extends AbstractAdapterDelegate<List<Object>> {
    public ChooseExistingAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.rv_choose_existing_contact;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ChooseExistingViewHolder(context, itemView);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by runtime class only. Entries of any other type are left for other
        // delegates, and a null entry never matches.
        return items.get(position) instanceof ExistingContactDO;
    }

    /**
     * Both casts rely on isForViewType having claimed this position and on getViewHolder having
     * built the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((ChooseExistingViewHolder) holder).bind((ExistingContactDO) items.get(position));
    }
}
