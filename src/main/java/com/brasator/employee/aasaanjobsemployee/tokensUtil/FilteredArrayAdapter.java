/*
 * Adapter that filters a fixed set of objects. The constructor copies the array twice: one copy
 * backs the shown list and the other is kept untouched. The filter always tests the untouched copy
 * with the subclass's keepObject, then replaces the shown list with the matches.
 */
package com.brasator.employee.aasaanjobsemployee.tokensUtil;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An ArrayAdapter whose filter keeps the objects keepObject accepts for the typed text.
 */
public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {

    private final List<T> originalObjects;

    private Filter filter;

    public FilteredArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, new ArrayList<>(Arrays.asList(objects)));
        // A separate copy is needed because publishResults clears and refills the adapter's own
        // list. Filtering from that list would lose items whenever the typed text narrows and then
        // widens again.
        this.originalObjects = new ArrayList<>(Arrays.asList(objects));
    }

    /**
     * Called from performFiltering, which Filter runs off the main thread, so it should only read
     * obj and mask.
     */
    protected abstract boolean keepObject(T obj, String mask);

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<T> kept = new ArrayList<>();
                    for (T object : originalObjects) {
                        // A null constraint keeps every object, so clearing the text brings back
                        // the whole list.
                        if (constraint == null || keepObject(object, constraint.toString())) {
                            kept.add(object);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = kept;
                    results.count = kept.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    clear();
                    addAll((List<T>) results.values);
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
