/*
 * Row holder that keeps the data binding of its view and pushes an item into it on bind.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewholder extends RecyclerView.ViewHolder {
	private final ViewDataBinding binding;

	public BaseViewholder(ViewDataBinding itemView) {
		super(itemView.getRoot());
		binding = itemView;
	}

	public BaseViewholder(View root, ViewDataBinding binding) {
		super(root);
		this.binding = binding;
	}

	public void bind(final Object obj) {
		// 3 is the generated data-binding variable id of the bound item
		binding.setVariable(3, obj);
		// Applies the new value now instead of on the next frame, so a recycled row does not keep
		// showing its old item.
		binding.executePendingBindings();
	}
}
