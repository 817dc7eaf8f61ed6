/*
 * Base for adapter delegates that keeps a fixed view type and a context, and builds view holders
 * by inflating the subclass's layout and handing the inflated view to the subclass's holder
 * factory.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractAdapterDelegate<T> implements AdapterDelegate<T> {

    protected final int viewType;
    protected final Context context;

    public AbstractAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    /**
     * Inflates with the parent's context and attachToRoot false, so the parent supplies layout
     * params while RecyclerView attaches the row itself.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return getViewHolder(LayoutInflater.from(parent.getContext()).inflate(getViewHolderLayout(), parent, false));
    }

    protected abstract RecyclerView.ViewHolder getViewHolder(View view);

    @LayoutRes
    protected abstract int getViewHolderLayout();
}
