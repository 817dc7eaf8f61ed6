/*
 * Holds KeywordDO rows for a RecyclerView and keeps a separate copy of the starting list in
 * originalItems, while the shown items can be replaced through append. getFilter hands this
 * adapter to MultiTagAdapterFilter. update flips the checked state of rows whose text matches.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class KeywordAdapter extends ReactiveRecyclerAdapter implements Filterable {
	private static final int KEYWORD = 1;
	/**
	 * Filled only in the constructor and untouched by append. getOriginalItems returns this list
	 * itself, so callers that change it change the adapter's copy.
	 */
	private final List<Object> originalItems = new ArrayList<>();

	public KeywordAdapter(Context context, List<KeywordDO> items) {
		super(context);
		List<Object> list = new ArrayList<>();
		// A null list gives an empty adapter rather than failing.
		if (items != null) {
			list.addAll(items);
			originalItems.addAll(items);
		}
		this.items = list;
	}

  public List<Object> getOriginalItems() {
    return originalItems;
  }

  @Override
	protected List<AdapterDelegate> initAdapterDelegates() {
		List<AdapterDelegate> delegates = new ArrayList<>();
		delegates.add(new KeywordDelegate(KEYWORD, context));
		return delegates;
	}

	@Override
	public void append(List<Object> items) {
		// Each call replaces the whole list and redraws every row, instead of adding items at the
		// end.
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public Filter getFilter() {
		return new MultiTagAdapterFilter(this);
	}

	/**
	 * Method used to toggle select/unselect in the adapter.
	 */
	public void update(Object keywordDO){

		int position = 0;

		// Matches by text, so every item with equal text is toggled and redrawn, not just the
		// first. For example, two "java" items, checked and unchecked, become unchecked and
		// checked.
		for (KeywordDO item : (List<KeywordDO>) (List<?>) items) {
			if(item.getText().equals(((KeywordDO) keywordDO).getText())){
				((KeywordDO)items.get(position)).setChecked(!((KeywordDO)items.get(position)).isChecked());
				notifyItemChanged(position);
			}
			position++;
		}
	}
}
