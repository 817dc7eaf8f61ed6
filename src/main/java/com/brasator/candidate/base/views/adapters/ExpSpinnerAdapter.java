/*
 * Backs a spinner with strings through ArrayAdapter, with one constructor for each ArrayAdapter
 * form. Each form takes an array, a list, or no items, with an optional text view id. After
 * ArrayAdapter builds a view, both the closed spinner view and each dropdown row get
 * getItem(position) written into them as text.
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

public class ExpSpinnerAdapter extends ArrayAdapter<String>
{
  /**
   * Built without items, the spinner shows nothing until strings are added through ArrayAdapter's
   * add or addAll.
   */
  public ExpSpinnerAdapter(@NonNull Context context, @LayoutRes int resource)
  {
    super(context, resource);
  }

  public ExpSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId)
  {
    super(context, resource, textViewResourceId);
  }

  public ExpSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull String[] objects)
  {
    super(context, resource, objects);
  }

  public ExpSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull String[] objects)
  {
    super(context, resource, textViewResourceId, objects);
  }

  public ExpSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<String> objects)
  {
    super(context, resource, objects);
  }

  public ExpSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<String> objects)
  {
    super(context, resource, textViewResourceId, objects);
  }

	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
  	// The cast needs the returned row view itself to be a TextView. With a textViewResourceId
  	// pointing inside a larger layout, the root is not a TextView and this throws
  	// ClassCastException.
  	View view = super.getView(position, convertView, parent);
  	((TextView) view).setText(getItem(position));
  	return view;
	}

	@Override
	public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		// The same rule applies to dropdown rows, so the popup lists the same strings as the
		// closed view. The same TextView requirement holds.
		View view = super.getDropDownView(position, convertView, parent);
		((TextView) view).setText(getItem(position));
		return view;
	}
}
