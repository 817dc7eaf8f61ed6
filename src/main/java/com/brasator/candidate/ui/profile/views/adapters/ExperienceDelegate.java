/*
 * Renders every ExperienceDO as an experience_row inside an ExperienceViewHolder;
 * ExperienceAdapter registers it as its only delegate and wires that holder's click streams.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.views.viewholders.ExperienceViewHolder;

import java.util.List;

public class ExperienceDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ExperienceDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims an item by type alone, so each ExperienceDO in the list gets this row.
        return items.get(position) instanceof ExperienceDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds since only positions claimed above, in holders from getViewHolder, are
        // bound here.
        ExperienceViewHolder viewHolder = (ExperienceViewHolder) holder;
        viewHolder.bind((ExperienceDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ExperienceViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.experience_row;
    }
}
