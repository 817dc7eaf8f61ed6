package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.brasator.candidate.app.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.subjects.PublishSubject;

/**
 * Adapter whose rows are made and bound by adapter delegates, one per view type: an item goes to
 * the first delegate that claims it, else to the fall-back delegate. A tap on a row emits that
 * row's item on viewClickSubject.
 */
public abstract class ReactiveRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> items;
    protected final Context context;
    protected final AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager();
    protected final PublishSubject<Object> viewClickSubject = PublishSubject.create();

    public ReactiveRecyclerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public ReactiveRecyclerAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
        for (AdapterDelegate delegate : initAdapterDelegates()) {
            delegatesManager.addDelegate(delegate);
        }
    }

    protected abstract List<AdapterDelegate> initAdapterDelegates();

    public void setFallBackDelegate(AdapterDelegate fallBackDelegate) {
        delegatesManager.fallBackDelegate = fallBackDelegate;
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = delegatesManager.getDelegate(viewType).onCreateViewHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < items.size()) {
                try {
                    viewClickSubject.onNext(items.get(position));
                } catch (Exception e) {
                    Analytics.handleError(e);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void append(List<Object> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * The same for a list of any item type (rows of one kind: cities, places, criteria...).
     */
    public void append(java.util.Collection<?> newItems) {
        append(new java.util.ArrayList<Object>(newItems));
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public int getIndex(Object item) {
        return items.indexOf(item);
    }

    public rx.Observable<Object> getViewClickedObservable() {
        return viewClickSubject.asObservable();
    }

    public io.reactivex.Observable<Object> getReactiveViewClickObservable() {
        return RxJavaInterop.toV2Observable(viewClickSubject.asObservable());
    }

    /**
     * The delegates of one adapter, keyed by their view type.
     */
    public static class AdapterDelegatesManager {

        private final SparseArray<AdapterDelegate> delegates = new SparseArray<>();
        AdapterDelegate fallBackDelegate;

        void addDelegate(AdapterDelegate delegate) {
            int viewType = delegate.getItemViewType();
            if (delegates.get(viewType) != null) {
                throw new IllegalArgumentException("Two adapter delegates for the view type " + viewType);
            }
            delegates.put(viewType, delegate);
        }

        public SparseArray<AdapterDelegate> getDelegates() {
            return delegates;
        }

        int getItemViewType(Object item, int position) {
            for (int i = 0; i < delegates.size(); i++) {
                AdapterDelegate delegate = delegates.valueAt(i);
                if (delegate.isForViewType(item, position)) {
                    return delegate.getItemViewType();
                }
            }
            if (fallBackDelegate != null) {
                return fallBackDelegate.getItemViewType();
            }
            throw new IllegalArgumentException("No adapter delegate for the item at position " + position + ": " + item);
        }

        AdapterDelegate getDelegate(int viewType) {
            AdapterDelegate delegate = delegates.get(viewType);
            if (delegate == null && fallBackDelegate != null && fallBackDelegate.getItemViewType() == viewType) {
                delegate = fallBackDelegate;
            }
            if (delegate == null) {
                throw new IllegalArgumentException("No adapter delegate for the view type " + viewType);
            }
            return delegate;
        }
    }
}
