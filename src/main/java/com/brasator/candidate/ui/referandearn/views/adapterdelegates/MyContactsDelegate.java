/*
 * Adapter delegate for ContactListDO entries in a mixed List<Object>; it inflates my_contacts_row
 * and passes each matching item to a MyContactsViewHolder made with the base class's context.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.ContactListDO;
import com.brasator.candidate.ui.referandearn.views.viewholders.MyContactsViewHolder;

import java.util.List;

public class MyContactsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public MyContactsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Matches by runtime type; null entries and other types fall through to other delegates.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ContactListDO;
    }

    /**
     * The casts depend on the adapter pairing this delegate's positions with holders from its own
     * getViewHolder; a mismatch throws a ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((MyContactsViewHolder) holder).bind((ContactListDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyContactsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.my_contacts_row;
    }
}
