/*
 * String adapter for drop-down lists. Its first two constructors fix the row layout to
 * simple_dropdown_row, and the others pass the caller's resources straight to ArrayAdapter.
 * getView and getDropDownView let ArrayAdapter inflate or reuse each row, then set its text to the
 * item at that position. Both casts require the row view itself to be a TextView.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasator.candidate.R;

import java.util.List;

public class SimpleDropdownAdapter extends ArrayAdapter<String> {


    /**
     * Starts with no items, and strings are added later through ArrayAdapter's add methods.
     */
    public SimpleDropdownAdapter(@NonNull Context context) {
        super(context, R.layout.simple_dropdown_row);
    }

    /**
     * Uses the given list as backing data with the fixed drop-down row layout.
     */
    public SimpleDropdownAdapter(@NonNull Context context, List<String> strings) {
        super(context, R.layout.simple_dropdown_row, strings);
    }

    public SimpleDropdownAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public SimpleDropdownAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public SimpleDropdownAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
        super(context, resource, objects);
    }

    public SimpleDropdownAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public SimpleDropdownAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
    }

    public SimpleDropdownAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // With a textViewResourceId constructor ArrayAdapter still returns the whole row, so the
        // layout root must be a TextView or this cast throws ClassCastException.
        View item = super.getView(position, convertView, parent);
        ((TextView) item).setText(getItem(position));
        return item;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Same rule for the drop-down row: its root must be a TextView.
        View item = super.getDropDownView(position, convertView, parent);
        ((TextView) item).setText(getItem(position));
        return item;
    }
}
