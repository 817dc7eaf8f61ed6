/*
 * Binding adapter for an app:list attribute that hands a list to the RecyclerView's BaseAdapter
 * and redraws every row.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.binding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.brasator.candidate.ui.aasaanyoutube.view.adapter.BaseAdapter;

import java.util.List;

public class AdapterListBinding {
	@BindingAdapter({"app:list"})
	public static <T> void setItems(RecyclerView recyclerView, List<T> items) {
		BaseAdapter adapter = ((BaseAdapter) recyclerView.getAdapter());
		// If no adapter is set yet, the list is ignored until this runs again.
		if (adapter != null) {
			adapter.items = items;
			adapter.notifyDataSetChanged();
		}
	}
}
