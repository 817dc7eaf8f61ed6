/*
 * Renders education entries at proficiency level 4 or 5 as degree rows for EducationAdapter, which
 * registers it under its DEGREE view type. isForViewType picks the items, getViewHolder wraps a
 * row view in a DegreeViewHolder, getViewHolderLayout names degree_row, and onBindViewHolder hands
 * the item at the position to that holder.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.viewholders.DegreeViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class DegreeDelegate extends AbstractAdapterDelegate<List<Object>> {

    public DegreeDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims only EducationDO items with proficiency level 4 or 5; items at other levels, or
        // with no level, are left to other delegates.
        return items.get(position) instanceof EducationDO &&
                ((EducationDO)items.get(position)).getProficiencyLevel() != null &&
                (((EducationDO)items.get(position)).getProficiencyLevel() == 4 ||
                ((EducationDO)items.get(position)).getProficiencyLevel() == 5);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts hold because this delegate only binds positions its isForViewType claimed,
        // into holders its own getViewHolder made.
        DegreeViewHolder viewHolder = (DegreeViewHolder) holder;
        viewHolder.bind((EducationDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // EducationAdapter checks for this holder type to decide which click streams to attach.
        return new DegreeViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.degree_row;
    }
}
