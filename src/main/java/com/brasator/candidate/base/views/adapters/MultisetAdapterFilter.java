/*
 * Holds a MultiSelectAdapter. When results are published, it empties the adapter's shared items
 * list, refills it with the result values and calls notifyDataSetChanged. The list is changed in
 * place, so the adapter keeps its list reference.
 */
package com.brasator.candidate.base.views.adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class MultisetAdapterFilter extends Filter {
    protected final MultiSelectAdapter adapter;

    public MultisetAdapterFilter(MultiSelectAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<Object> filteredResults;
        filteredResults = new ArrayList<>();
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        List<Object> items = (List<Object>) results.values;
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

}
