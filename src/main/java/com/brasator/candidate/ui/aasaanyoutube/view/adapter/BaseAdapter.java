/*
 * Base RecyclerView adapter that inflates rows through data binding and binds each position's item
 * to its row. The layout id for a position doubles as the view type. Clicks on any row are mapped
 * to that row's item and pushed into one shared subject.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brasator.candidate.app.analytics.Analytics;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewholder> {
	public List<T> items = new ArrayList<>();
	/**
	 * A PublishSubject does not replay, so a click reaches only subscribers already attached when
	 * it happens.
	 */
	private final PublishSubject<T> viewClickSubject = PublishSubject.create();

	public PublishSubject<T> getViewClickSubject() {
		return viewClickSubject;
	}

	protected abstract T getObjForPosition(int position);

	@Override
	@NonNull
	public BaseViewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
		final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
		final BaseViewholder baseViewholder = new BaseViewholder(viewDataBinding.getRoot(), viewDataBinding);
		try {
			// The position is read at click time, so a recycled holder reports its current item;
			// getAdapterPosition gives -1 when the holder has no position, and that is passed on
			// unchanged; the stream ends when the parent detaches.
			RxView.clicks(baseViewholder.itemView)
					.takeUntil(RxView.detaches(parent))
					.map(o -> getObjForPosition(baseViewholder.getAdapterPosition()))
					.subscribe(viewClickSubject::onNext, Analytics::handleError);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return baseViewholder;
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewholder holder, int position) {
		holder.bind(getObjForPosition(position));
	}

	@Override
	public int getItemViewType(int position) {
		return getLayoutIdForPosition(position);
	}

	protected abstract int getLayoutIdForPosition(int position);
}
