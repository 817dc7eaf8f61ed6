/*
 * Recycler adapter for a row of selectable slot dates, where each item's selected flag decides
 * which of two delegates draws it. Clicks from the base adapter's click observable carry a date
 * string. getSlotItemClicked wraps that string in a new SlotDateDO and passes it to update, which
 * toggles the matching item, switches the others off and refreshes the list. addAll appends dates
 * and clearAll resets every selection.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.home.models.SlotDateDO;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SlotDateAdapter extends ReactiveRecyclerAdapter {

    /**
     * View types for the unselected and selected delegates; a SlotDateDO moves between them when
     * its flag flips, because both isForViewType checks read that flag.
     */
    public static final int SLOT_DATE = 1;
    public static final int SLOT_DATE_SELECTED = 2;

    public SlotDateAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        AdapterDelegate slotDate = new SlotDateDelegate(SLOT_DATE, context);
        AdapterDelegate slotDateSelected = new SlotDateSelectedDelegate(SLOT_DATE_SELECTED, context);

        delegates.add(slotDate);
        delegates.add(slotDateSelected);
        return delegates;
    }

    /**
     * Matches by slot start string, ignoring case. Example: with items A, B and C and B selected,
     * a click on B turns B off and returns it, while a click on C turns C on and B off. An empty
     * list or a click with no match returns a fresh empty SlotDateDO.
     */
    public Object update(SlotDateDO slotDateDO) {

        SlotDateDO updatedSlot = new SlotDateDO();

        if (items.size() == 0) {
            return updatedSlot;
        }

        for (Object obj : items) {
            if (obj instanceof SlotDateDO) {

                SlotDateDO existingSlot = (SlotDateDO) obj;

                String itemKey = existingSlot.getSlotDateStart();
                String updatedKey = slotDateDO.getSlotDateStart();

                if (StringUtils.notEmpty(itemKey) && StringUtils.notEmpty(updatedKey) && itemKey.equalsIgnoreCase(updatedKey)) {
                    existingSlot.setSelected(!existingSlot.isSelected());

                    try {
                        notifyItemChanged(items.indexOf(existingSlot));
                    } catch (Exception e) {
                        Analytics.handleError(e);
                    }

                    updatedSlot = existingSlot;
                } else {
                    existingSlot.setSelected(false);
                }
            }
        }

        // This full refresh also covers the items switched off in the else branch, which get no
        // notification of their own.
        notifyDataSetChanged();

        return updatedSlot;
    }


    /**
     * An empty list gets a full refresh; otherwise only the appended range is announced, starting
     * at the old size. Example: 3 existing items plus 4 new ones gives notifyItemRangeInserted(3,
     * 4).
     */
    public void addAll(List<SlotDateDO> slotDateDOList) {

        if (items.size() == 0) {
            items.addAll(slotDateDOList);
            notifyDataSetChanged();

        } else {
            int positionStart = this.items.size();
            items.addAll(slotDateDOList);
            notifyItemRangeInserted(positionStart, slotDateDOList.size());
        }
    }

    public Observable<Object> getSlotItemClicked() {
        // Each click emission is cast to the bound date string; the stream then emits whatever
        // update returns, either the toggled item or an empty SlotDateDO.
        return super.getReactiveViewClickObservable().map(s -> new SlotDateDO((String) s)).map(this::update);
    }

    public void clearAll() {
        if (StringUtils.isEmpty(items)) {
            return;
        }

        // Set as soon as any SlotDateDO is seen, even one already unselected, so a refresh happens
        // whenever the list holds a slot.
        boolean hasSomethingChanged = false;

        for (Object obj : items) {
            if (obj instanceof SlotDateDO) {
                SlotDateDO existingSlot = (SlotDateDO) obj;
                existingSlot.setSelected(false);
                hasSomethingChanged = true;
            }
        }

        if (hasSomethingChanged) {
            notifyDataSetChanged();
        }
    }
}
