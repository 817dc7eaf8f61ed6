/*
 * Delegate for slot dates that are not selected. It claims a SlotDateDO whose selected flag is
 * false, inflates slot_date_row and passes the slot start string to a SlotsViewHolder.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.SlotDateDO;

import java.util.List;

public class SlotDateDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SlotDateDelegate(int viewType, Context context) {
        super(viewType, context);
    }


    @Override
    public boolean isForViewType(@NonNull List<Object> objects, int position) {
        // SlotDateSelectedDelegate tests the opposite flag, so each SlotDateDO matches exactly one
        // of the two delegates.
        return objects.get(position) instanceof SlotDateDO && !((SlotDateDO) objects.get(position)).isSelected();
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> objects, int position, @NonNull RecyclerView.ViewHolder holder) {
        SlotDateDO slotDateDO = (SlotDateDO) objects.get(position);
        SlotsViewHolder slotsDateViewHolder = (SlotsViewHolder) holder;

        // Only the start string is handed over; the holder turns it into weekday, day and month
        // text.
        slotsDateViewHolder.bind(slotDateDO.getSlotDateStart());
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SlotsViewHolder(this.context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.slot_date_row;
    }
}
