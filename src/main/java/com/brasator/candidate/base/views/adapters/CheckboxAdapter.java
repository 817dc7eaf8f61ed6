/*
 * Lists MultiSelectVO rows with checkboxes through one delegate. Each checkbox click emits that
 * row's current data on viewClickSubject. Selection state lives on the MultiSelectVO items
 * themselves: clearSelected resets it on every item, and getSelectedObjects gathers the selected
 * ones.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class CheckboxAdapter extends MultiSelectAdapter {

	private static final int MULTI_SELECT = 1;
	public CheckboxAdapter(Context context, List<Object> items) {
		super(context, items);
	}

	@Override
	protected List<AdapterDelegate> initAdapterDelegates() {
		List<AdapterDelegate> delegates = new ArrayList<>();
		delegates.add(new CheckboxAdapterDelegate(MULTI_SELECT, context));
		return delegates;
	}
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The click subscription is made once per created holder. Because map reads getCurrentData
		// at click time, a recycled holder reports whichever item it is bound to when clicked.
		// Stream errors go to Analytics.handleError.
		final ReactiveViewHolder holder = (ReactiveViewHolder) super.onCreateViewHolder(parent, viewType);
		RxView.clicks(holder.findView(R.id.checkbox))
			.map(o -> holder.getCurrentData())
			.subscribe(viewClickSubject::onNext, Analytics::handleError);

		return holder;
	}
	public void clearSelected() {
		// Every item is cast to MultiSelectVO, so an item of any other type throws
		// ClassCastException.
		for (int i = 0; i < items.size(); i++) {
			((MultiSelectVO)items.get(i)).setSelected(false);
			notifyDataSetChanged();
		}
	}

	/**
	 * Returns a new list of the selected items in adapter order. An empty adapter or no selection
	 * gives an empty list.
	 */
	public List<MultiSelectVO> getSelectedObjects(MultiSelectVO vo) {
		List<MultiSelectVO> selectedObjects = new ArrayList<>();
		for (MultiSelectVO multiSelectVO : (List<MultiSelectVO>) (List<?>) items) {
			if (multiSelectVO.isSelected()) {
				selectedObjects.add(multiSelectVO);
			}
		}
		return selectedObjects;
	}
}
