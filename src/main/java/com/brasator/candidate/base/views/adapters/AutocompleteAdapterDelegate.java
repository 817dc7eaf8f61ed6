/*
 * Inflates autocomplete_row, wraps it in an AutocompleteViewHolder, and binds each AutocompleteDO
 * together with the typed text held in this delegate. The text is set from outside through
 * setTypedText, and it applies to every row.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.AutocompleteDO;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.AutocompleteViewHolder;

import java.util.List;

public class AutocompleteAdapterDelegate extends AbstractAdapterDelegate<List<AutocompleteDO>> {
	/**
	 * Null until setTypedText is first called, so any bind before then passes null to the view
	 * holder.
	 */
	private String typedText;

	public AutocompleteAdapterDelegate(int viewType, Context context) {
		super(viewType, context);
	}

	@Override
	protected int getViewHolderLayout() {
		return R.layout.autocomplete_row;
	}

	@Override
	protected RecyclerView.ViewHolder getViewHolder(View view) {
		return new AutocompleteViewHolder(context,view);
	}

	@Override
	public boolean isForViewType(@NonNull List<AutocompleteDO> items, int position) {
		// Claims every position whatever its content, so this delegate renders all rows of the
		// adapter.
		return true;
	}

	@Override
	public void onBindViewHolder(@NonNull List<AutocompleteDO> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
		((AutocompleteViewHolder) viewHolder).bind(items.get(position),typedText);
	}

	public void setTypedText(String typedText) {
		this.typedText = typedText;
	}
}
