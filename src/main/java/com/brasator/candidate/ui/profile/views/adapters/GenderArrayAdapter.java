/*
 * An ArrayAdapter of strings that sets each row's text straight from getItem, in both the closed
 * view and the drop-down rows. The constructors only pass their arguments on to ArrayAdapter, so
 * the string list and layout ids behave as ArrayAdapter defines them.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class GenderArrayAdapter extends ArrayAdapter<String> {

    public GenderArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public GenderArrayAdapter(@NonNull Context context, int resource, @IdRes int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public GenderArrayAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
        super(context, resource, objects);
    }

    public GenderArrayAdapter(@NonNull Context context, int resource, @IdRes int textViewResourceId, @NonNull String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public GenderArrayAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
    }

    public GenderArrayAdapter(@NonNull Context context, int resource, @IdRes int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Whatever super.getView built, the text is then set explicitly to the item. The cast
        // needs the row's root view to be a TextView, so a layout whose text sits deeper, picked
        // by textViewResourceId, fails with ClassCastException.
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setText(getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The same rule holds for the drop-down rows: the root must be a TextView, and its text is
        // overwritten with the item.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setText(getItem(position));
        return view;
    }
}
