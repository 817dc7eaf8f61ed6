/*
 * Keeps a RecyclerView list of MultiSelectVO items and filters it by a case-insensitive substring
 * match on each item's name. Filtering always reads from a snapshot taken in the constructor. It
 * stores the typed text on matching items through setAutoCompleteText and clears it on the rest.
 * Publishing then refills the shared items list in place and redraws every row. update flips the
 * selected flag of items whose name matches ignoring case, and refreshes one row. One delegate is
 * registered, under a single view type.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends ReactiveRecyclerAdapter implements Filterable{
    private static final int MULTISELECT = 1;
    /**
     * Filtering reads only from this snapshot, never from the visible list, so items dropped by a
     * narrow query come back when the query widens.
     */
    private final List<Object> originalItems = new ArrayList<>();

    public MultiSelectAdapter(Context context, List<Object> items) {
        super(context);
        // The caller's list becomes the live list by reference, so filtering that clears and
        // refills items also changes the caller's list.
        this.items = items;
        originalItems.addAll(this.items);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Object> filteredResults = null;
                // An empty query shows the full snapshot again and clears the stored text on every
                // item, so no row keeps text from an earlier query.
                if (constraint.length() == 0) {
                    for (MultiSelectVO multiSelectVO: (List<MultiSelectVO>)(List<?>)originalItems) {
                        multiSelectVO.setAutoCompleteText(null);
                    }
                    results.count = originalItems.size();
                    // The snapshot itself is handed over; this works because items is a separate
                    // list, so clearing it in publishResults does not empty the source before
                    // addAll copies from it.
                    results.values = originalItems;
                } else
                    {
                    filteredResults = new ArrayList<>();

                    for (Object obj : originalItems) {
                        MultiSelectVO jrt = (MultiSelectVO) obj;
                        // Example: name "Android Developer" and query "DEV" both become lower
                        // case, and "android developer" contains "dev", so the item is kept with
                        // autocomplete text "DEV".
                        if (jrt.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            jrt.setAutoCompleteText(constraint.toString());
                            filteredResults.add(obj);
                        } else{
                            // Hidden items get their stored text cleared so they show none when a
                            // later query brings them back.
                            jrt.setAutoCompleteText(null);
                        }
                    }
                    results.count = filteredResults.size();
                    results.values = filteredResults;
                }

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The contents are replaced in place rather than the field reassigned, so the
                // superclass keeps working on the same list object.
                List<MultiSelectVO> items = (List<MultiSelectVO>) results.values;
                MultiSelectAdapter.this.items.clear();
                MultiSelectAdapter.this.items.addAll(items);
                MultiSelectAdapter.this.notifyDataSetChanged();

            }
        };
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegates = new ArrayList<>();
        adapterDelegates.add(new MultiselectAdapterDelegate(MULTISELECT, context));
        return adapterDelegates;
    }

    /**
     * Every item whose name matches ignoring case is toggled, and index ends at the position of
     * the last match; -1 means nothing matched and no row is redrawn.
     */
    public void update(MultiSelectVO multiSelectVO) {
        int index = -1;
        for (Object obj: items) {
            MultiSelectVO mtVo = (MultiSelectVO) obj;
            if(mtVo.getName().equalsIgnoreCase(multiSelectVO.getName())){
                mtVo.setSelected(!mtVo.isSelected());
                index = items.indexOf(obj);
            }
        }

        if (index != -1) {
            this.notifyItemChanged(index);
        }
    }
}
