/*
 * Shows LanguageDO items and filters them by name as the user types. The constructor keeps the
 * caller's list as items and a copy as originalItems. Each query is matched against that copy, and
 * publishResults rewrites items and refreshes the whole list.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.LanguageDO;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends ReactiveRecyclerAdapter implements Filterable {

    private static final int LANGUAGE = 1;
    private final List<Object> originalItems = new ArrayList<>();

    public LanguageAdapter(Context context, List<Object> items) {
        super(context);
        // items is the caller's own list, so each filter result also rewrites that list in place.
        this.items = items;
        originalItems.addAll(items);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new LanguageDelegate(LANGUAGE, context));
        return delegates;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // An empty query returns the full original list.
                if (charSequence.length() == 0) {
                    filterResults.count = originalItems.size();
                    filterResults.values = originalItems;
                    return filterResults;
                }
                List<Object> filteredList = new ArrayList<>();
                // Case-insensitive substring match: a query of "eng" keeps "English". Each item
                // must be a LanguageDO or the cast throws.
                for (Object item : originalItems) {
                    LanguageDO languageDO = (LanguageDO) item;
                    if (languageDO.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                filterResults.count = filteredList.size();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering; clear then addAll copies the result into
                // items, so originalItems itself is never replaced.
                List<Object> filteredList = (List<Object>) filterResults.values;
                items.clear();
                items.addAll(filteredList);
                notifyDataSetChanged();
            }
        };
    }
}
