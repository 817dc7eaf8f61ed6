/*
 * Shows autocomplete suggestions in a RecyclerView through a single delegate. The first append
 * adds items, and each later append replaces the whole list. It also passes the user's typed text
 * to that delegate so rows can be compared against it.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteAdapter extends ReactiveRecyclerAdapter {

	private static final int AUTOCOMPLETE = 1;

	public AutocompleteAdapter(Context context) {
		super(context);
	}

	@Override
	protected List<AdapterDelegate> initAdapterDelegates() {
		List<AdapterDelegate> delegates = new ArrayList<>();
		delegates.add(new AutocompleteAdapterDelegate(AUTOCOMPLETE, context));
		return delegates;
	}

	@Override
	public void append(List<Object> items) {
		// The first batch goes through the parent's append. Later batches replace the contents and
		// redraw every row; for example, 3 shown items followed by an append of 2 leaves 2.
		if (this.items.size() == 0) {
			super.append(items);
		}
		else {
			this.items.clear();
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	//This  method is used to set the typed String in the adapterDelegate for comparisons
	public void setTypedText(String typedText) {
		try {
			// Index 0 is the only delegate registered in initAdapterDelegates. Any failure is
			// printed and the typed text stays unchanged.
			AutocompleteAdapterDelegate autocompleteAdapterDelegate = (AutocompleteAdapterDelegate) delegatesManager.getDelegates().valueAt(0);
			autocompleteAdapterDelegate.setTypedText(typedText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
