package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;

/***
 * Fall back {@link AdapterDelegate} that accepts every item.
 * @param <T>
 */
public abstract class AbstractFallBackAdapterDelegate<T> extends AbstractAdapterDelegate<T> {
    /**
     * Mandatory constructor for the {@link AbstractFallBackAdapterDelegate}
     *
     * @param viewType A view type that is returned by {@link #getItemViewType()}.
     * @param context
     */
    public AbstractFallBackAdapterDelegate(int viewType, Context context) {
        // The view type is stored unchanged and returned by getItemViewType().
        super(viewType, context);
    }

    /***
     * This is the fall back delegate, so it will
     * be chosen always
     *
     * @param item The data source of the item at the given position in the adapter.
     * @param position The position to check.
     * @return Always true.
     */
    @Override
    public boolean isForViewType(@NonNull Object item, int position) {
        // Ignores both item and position, so every item matches this delegate, including items no
        // other delegate claims.
        return true;
    }

}
