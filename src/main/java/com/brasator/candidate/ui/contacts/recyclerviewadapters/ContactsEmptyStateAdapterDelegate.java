/*
 * Supplies the empty_state_contacts layout for a contact list with no entries, the complement of
 * ContactsAdapterDelegate. getViewHolder returns null and onBindViewHolder does nothing, so the
 * layout itself carries all the content shown.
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

public class ContactsEmptyStateAdapterDelegate extends AbstractAdapterDelegate<List<ContactEntity>> {

    public ContactsEmptyStateAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.empty_state_contacts;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    public boolean isForViewType(@NonNull List<ContactEntity> items, int position) {
        // Matches only an empty list. For example, a list of 0 contacts matches here, while a list
        // of 1 matches ContactsAdapterDelegate.
        return items.size() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ContactEntity> items, int position, @NonNull RecyclerView.ViewHolder holder) {

    }
}
