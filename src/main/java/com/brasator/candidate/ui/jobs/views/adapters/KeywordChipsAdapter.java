/*
 * Keeps the chip list behind a recycler view drawn by one KeywordChipsDelegate. append replaces
 * all items, addChip and addAll put new chips at the front while skipping ones already held, and
 * removeChip drops the first chip with the same label. Each change sends the narrowest matching
 * RecyclerView notification.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.base.views.chips.model.Chip;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class KeywordChipsAdapter extends ReactiveRecyclerAdapter {

    private static final int KEYWORD = 1;

    public KeywordChipsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        final List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new KeywordChipsDelegate(KEYWORD, context));

        return delegates;
    }


    @Override
    public void append(List<Object> list) {
        // Clears first, so the list ends up equal to the argument and a full redraw is signalled.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addChip(Chip chip) {
        if (items.size() > 0) {
            // The duplicate check uses Chip.equals against every held item.
            List<Chip> tempList = (List) items;
            for (Chip chip1 : tempList) {
                if (chip1.equals(chip)) {
                    return;
                }
            }
        }

        // The newest chip goes to position 0, and only that row is announced.
        items.add(0, chip);
        notifyItemInserted(0);
    }

    public void removeChip(Chip chip) {
        if (chip == null) return;
        int index = -1;
        for (Object object : items) {
            // Matched by label, not by Chip.equals as addChip does.
            if (object instanceof Chip && ((Chip) object).getLabel().equals(chip.getLabel())) {
                index = items.indexOf(object);
                break;
            }
        }

        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public List<Chip> getChips() {
        List<Chip> chips = new ArrayList<>();
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof Chip) {
                    chips.add(((Chip) item));
                }
            }
        }

        return chips;
    }


    public void addAll(List<Object> keywords) {
        if (items.size() == 0) {
            items.addAll(keywords);
            notifyDataSetChanged();
        } else {
            List<Object> newKeywords = new ArrayList<>();
            for (Object obj : keywords) {
                boolean exists = false;
                for (Object item : items) {
                    if (obj.equals(item)) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    newKeywords.add(obj);
                }
            }

            // Example: items [A, B] and keywords [B, C] give [C, A, B] with one insert reported at
            // 0; repeats within keywords itself are not filtered.
            items.addAll(0, newKeywords);
            notifyItemRangeInserted(0, newKeywords.size());
        }
    }

    public Observable<Chip> getViewClickedChip() {
        // Casts each value from the inherited click subject to Chip.
        return viewClickSubject.map(clickId -> (Chip) clickId);
    }

}
