package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.Arrays;

/**
 * Adapter of the Places autocomplete suggestions. The suggestions already match what was typed
 * (spaces included), so its filter keeps every one of them. It also carries each suggestion's
 * reference and place id, index by index.
 */
public class FilterWithSpaceAdapter<T> extends ArrayAdapter<T> {

    private final T[] objects;

    private String[] references;

    private String[] placeId;

    public FilterWithSpaceAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.objects = objects;
    }

    public void setReferences(String[] references) {
        this.references = references;
    }

    public void setplaceId(String[] placeId) {
        this.placeId = placeId;
    }

    public String[] getPlaceId() {
        return placeId;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = Arrays.asList(objects);
                results.count = objects.length;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
