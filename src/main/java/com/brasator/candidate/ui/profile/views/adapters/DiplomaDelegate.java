/*
 * Renders every DiplomaDO in the list as a diploma_row, wrapped in a DiplomaViewHolder that
 * DiplomaAdapter wires for edit clicks; it is the only delegate DiplomaAdapter registers.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.views.viewholders.DiplomaViewHolder;

import java.util.List;

public class DiplomaDelegate extends AbstractAdapterDelegate<List<Object>> {

    public DiplomaDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Any DiplomaDO qualifies, with no further check on its fields.
        return items.get(position) instanceof DiplomaDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because only positions claimed above reach here, in holders made by
        // getViewHolder.
        DiplomaViewHolder viewHolder = (DiplomaViewHolder) holder;
        viewHolder.bind((DiplomaDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new DiplomaViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.diploma_row;
    }
}
