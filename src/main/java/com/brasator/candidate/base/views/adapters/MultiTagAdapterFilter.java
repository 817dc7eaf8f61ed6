/*
 * Filters a KeywordAdapter's keywords by a case-insensitive substring match on their text, always
 * starting from the adapter's original items. It writes the matches back into the adapter's
 * visible list and redraws it. A null or empty query passes every original item through.
 */
package com.brasator.candidate.base.views.adapters;

import android.widget.Filter;

import com.brasator.candidate.base.models.KeywordDO;

import java.util.ArrayList;
import java.util.List;

public class MultiTagAdapterFilter extends Filter {
    protected final KeywordAdapter adapter;

    public MultiTagAdapterFilter(KeywordAdapter adapter) {
        this.adapter = adapter;

    }

    @SuppressWarnings("unchecked")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A new list is built even for an empty query, so the visible list is never the same
        // object as the original list after publishing.
        List<Object> filteredResults = new ArrayList<>();
        if (constraint == null || constraint.length() == 0) {
            // No filter implemented we return all the list
            filteredResults.addAll(adapter.getOriginalItems());
        } else {
            for (KeywordDO keywordDO: (List<KeywordDO>) (List) adapter.getOriginalItems()) {
                // Example: text "Java" and query "AV" become "java" and "av", and the keyword is
                // kept.
                if(keywordDO.getText().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredResults.add(keywordDO);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.count = filteredResults.size();
        results.values = filteredResults;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        List<KeywordDO> items = (List<KeywordDO>) results.values;
        // If results.values is null, addAll throws, the catch prints the trace and the list stays
        // empty, but the adapter is still told to redraw.
        adapter.items.clear();
        try {
            adapter.items.addAll(items);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

}
