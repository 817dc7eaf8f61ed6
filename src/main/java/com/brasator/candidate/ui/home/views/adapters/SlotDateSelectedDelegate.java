/*
 * Delegate for a selected slot date: it claims a SlotDateDO whose selected flag is true and draws
 * it with slot_date_row_selected. It shares SlotsViewHolder with the unselected delegate, so the
 * layout is the only difference.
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

public class SlotDateSelectedDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SlotDateSelectedDelegate(int viewType, Context context) {
        super(viewType, context);
    }


    @Override
    public boolean isForViewType(@NonNull List<Object> objects, int position) {
        // When SlotDateAdapter.update toggles the flag and notifies a change, the item is rebound
        // through whichever delegate now matches, which switches it to or from this layout.
        return objects.get(position) instanceof SlotDateDO && ((SlotDateDO) objects.get(position)).isSelected();
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> objects, int position, @NonNull RecyclerView.ViewHolder holder) {
        SlotDateDO slotDateDO = (SlotDateDO) objects.get(position);
        SlotsViewHolder slotDateSelectedViewHolder = (SlotsViewHolder) holder;

        slotDateSelectedViewHolder.bind(slotDateDO.getSlotDateStart());
    }


    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SlotsViewHolder(this.context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        // This layout must carry the same tv_slot_day, tv_slot_date and tv_slot_month ids that
        // SlotsViewHolder looks up.
        return R.layout.slot_date_row_selected;
    }
}
