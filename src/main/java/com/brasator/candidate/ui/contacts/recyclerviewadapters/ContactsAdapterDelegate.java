/*
 * Builds contacts_row rows for a ContactEntity list and binds each entry through
 * ContactsViewHolder. It pairs with ContactsEmptyStateAdapterDelegate. This delegate claims
 * positions whenever the list has entries, and the other claims them only when the list is empty,
 * so the two never match the same list.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.contacts.data.ContactEntity;

import java.util.List;

public class ContactsAdapterDelegate extends AbstractAdapterDelegate<List<ContactEntity>> {

    public ContactsAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.contacts_row;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ContactsViewHolder(context, itemView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ContactEntity> items, int position) {
        // Position is ignored: a non-empty list claims every position here, so this delegate must
        // be the only one for contact rows.
        return items.size() > 0;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ContactEntity> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((ContactsViewHolder) holder).bind(items.get(position));
    }
}
