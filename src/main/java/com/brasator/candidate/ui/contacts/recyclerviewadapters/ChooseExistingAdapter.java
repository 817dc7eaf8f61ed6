/*
 * Shows a list of existing contacts that behaves like a radio group. Row clicks arrive through the
 * base adapter's click observable. Tapping a selected row clears only that row. Tapping an
 * unselected row selects it and clears every other row. A single delegate, registered under one
 * view type, draws all rows.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.contacts.data.ExistingContactDO;

import java.util.ArrayList;
import java.util.List;

public class ChooseExistingAdapter extends ReactiveRecyclerAdapter {
    private static final int DATA = 1;

    public ChooseExistingAdapter(Context context) {
        super(context);
        // The click handler casts each clicked object to ExistingContactDO, so every adapter item
        // must be of that type. A failing cast ends up in Analytics.handleError.
        getViewClickedObservable().map(o -> (ExistingContactDO) o).subscribe(ecdo -> {
            if (ecdo.isSelected()) {
                // The position is found by equals on the item list, so only that row is redrawn.
                // For example, tapping the selected item at index 3 redraws row 3 alone.
                int position = items.indexOf(ecdo);
                ecdo.setSelected(false);
                notifyItemChanged(position);
            } else {
                for (ExistingContactDO i: (List<ExistingContactDO>) (List) items) {
                    if (i.equals(ecdo)) {
                        i.setSelected(true);
                    } else {
                        i.setSelected(false);
                    }
                    notifyDataSetChanged();
                }
            }
        }, Analytics::handleError);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new ChooseExistingAdapterDelegate(DATA, context));
        return delegates;
    }
}
