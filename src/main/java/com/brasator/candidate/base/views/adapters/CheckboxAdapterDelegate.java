/*
 * Inflates checkbox_row, wraps it in a CheckboxViewholder and binds each row's item as a
 * MultiSelectVO. It does not override isForViewType, so which positions it claims comes from
 * MultiSelectDelegate.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.recyclerview.CheckboxViewholder;

import java.util.List;

public class CheckboxAdapterDelegate extends MultiSelectDelegate{
	public CheckboxAdapterDelegate(int viewType, Context context) {
		super(viewType, context);
	}
	@Override
	protected int getViewHolderLayout() {
		return R.layout.checkbox_row;
	}
	@Override
	protected RecyclerView.ViewHolder getViewHolder(View view) {
		return new CheckboxViewholder(context, view);
	}

	/**
	 * The item at the position is cast to MultiSelectVO, so an item of another type throws
	 * ClassCastException while binding.
	 */
	@Override
	public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
		((CheckboxViewholder) viewHolder).bind(((MultiSelectVO)items.get(position)));
	}
}
