/*
 * Spinner adapter over plain strings. Every constructor passes straight to ArrayAdapter, so rows
 * come from the given layout resource, optionally with a TextView id inside it. getView and
 * getDropDownView let ArrayAdapter inflate or reuse the row, then set its text to the string at
 * that position. Both casts require the returned row view itself to be a TextView.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class NoticePeriodSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * With no objects argument the adapter starts empty, and strings are added later through
     * ArrayAdapter's add methods.
     */
    public NoticePeriodSpinnerAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public NoticePeriodSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public NoticePeriodSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull String[] objects) {
        super(context, resource, objects);
    }

    public NoticePeriodSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public NoticePeriodSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
    }

    public NoticePeriodSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // ArrayAdapter returns the whole inflated row even when a textViewResourceId is given, so
        // the layout's root must be a TextView for the cast below to succeed.
        View item = super.getView(position, convertView, parent);

        ((TextView) item).setText(getItem(position));
        return item;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Same rule as getView: the drop-down row's root view must be a TextView, and its text is
        // set to the item string.
        View item = super.getDropDownView(position, convertView, parent);
        ((TextView) item).setText(getItem(position));
        return item;
    }
}
