/*
 * Shows user contact entries as a single-choice list, mirroring ChooseExistingAdapter for
 * UserContactDO. Row clicks come from the base adapter's click observable. Tapping a selected
 * entry clears it and redraws that row, while tapping an unselected one selects it and clears all
 * the others. One delegate, under one view type, draws every row.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.contacts.data.UserContactDO;

import java.util.ArrayList;
import java.util.List;

public class SelectContactAdapter extends ReactiveRecyclerAdapter {
    private static final int DATA = 1;

    public SelectContactAdapter(Context context) {
        super(context);
        getViewClickedObservable().map(o -> (UserContactDO) o).subscribe(ucdo -> {
            if (ucdo.isSelected()) {
                int position = items.indexOf(ucdo);
                ucdo.setSelected(false);
                notifyItemChanged(position);
            } else {
                // The raw double cast reinterprets the shared item list. Every entry must be a
                // UserContactDO or the loop throws, and that error goes to Analytics.handleError.
                for (UserContactDO i: (List<UserContactDO>) (List) items) {
                    if (i.equals(ucdo)) {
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
        delegates.add(new SelectContactDelegate(DATA, context));
        return delegates;
    }
}
