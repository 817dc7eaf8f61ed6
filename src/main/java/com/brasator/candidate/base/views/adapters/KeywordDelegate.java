/*
 * Inflates keyword_row, wraps it in a KeywordViewHolder, and binds the rows whose item is a
 * KeywordDO.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.KeywordViewHolder;

import java.util.List;

class KeywordDelegate extends AbstractAdapterDelegate<List<Object>> {

	public KeywordDelegate(int viewType, Context context) {
		super(viewType, context);
	}

	@Override
	protected int getViewHolderLayout() {
		return R.layout.keyword_row;
	}

	@Override
	protected RecyclerView.ViewHolder getViewHolder(View view) {
		return new KeywordViewHolder(context, view);
	}

	@Override
	public boolean isForViewType(@NonNull List<Object> items, int position) {
		// Only positions holding a KeywordDO are claimed. A null or any other type at that
		// position is not handled by this delegate.
		return items.get(position) instanceof KeywordDO;

	}

	/**
	 * The cast relies on isForViewType having claimed this position because its item is a
	 * KeywordDO.
	 */
	@Override
	public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
		((KeywordViewHolder) viewHolder).bind((KeywordDO) items.get(position));
	}
}
