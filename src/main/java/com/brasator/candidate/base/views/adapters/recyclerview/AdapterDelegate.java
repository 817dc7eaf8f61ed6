package com.brasator.candidate.base.views.adapters.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/***
 * A delegate class for our chained recycler type adapter.
 */
public interface AdapterDelegate<T> {

    /***
     * Every delegate we've created should override this
     * @return The view type handled by this delegate.
     */
    int getItemViewType();

    /***
     * Every adapter delegate should override this to show which delegate
     * should be chosen from a list of delegates
     *
     * @param item The data source of the item at the given position in the adapter.
     * @param position The position to check.
     * @return True if this delegate is for ViewType position.
     */
    boolean isForViewType(@NonNull T item, int position);

    /***
     * After the delegate is chosen, it will override this method for creating
     * the viewholder
     *
     * @param parent
     * @return
     */
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /***
     * Once the delegate is chosen, it will override this method for binding.
     *
     * @param item The data source of the item at the given position in the adapter.
     * @param position The position to check.
     * @param viewHolder ViewHolder which needs to be bound.
     */
    void onBindViewHolder(@NonNull T item, int position, @NonNull RecyclerView.ViewHolder viewHolder);
}
