package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.JobDisclaimerDO;

import java.util.List;

/**
 * Overrides both the binding and the holder creation it inherits. Only the view type and context
 * handling come from JobDelegate, and its rows hold JobDisclaimerDO rather than JobDO.
 */
public class JobDisclaimerDelegate extends JobDelegate {

    /**
     * Package-private, so only classes in this package can create it.
     */
    JobDisclaimerDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Bind the data for the actionDelegate in the RecyclerView.ViewHolder.
     * <p>
     * Adapter will call this method with its datasource so that we dont need a separate
     * variable of items inside this delegate
     *
     * @param items        datasource inside {@link com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter.ReactiveDataSelector}
     * @param position     The position of the item within the items data set.
     * @param viewHolder   The ViewHolder to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ((JobDisclaimerViewHolder)viewHolder).bind((JobDisclaimerDO)items.get(position));
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The position of the item within the adapter's data set.
     * {@link RecyclerView.ViewHolder#getItemId()}
     *
     * @param view The ViewGroup into which the new View will be added after it is bound to
     *             an adapter position.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     */
    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // This replaces JobDelegate's JobsViewHolder. The JobDisclaimerViewHolder cast in
        // onBindViewHolder depends on it.
        return new JobDisclaimerViewHolder(context, view);
    }

    /**
     * Return true if this adapter is responsible for the given object
     *
     * @param items    datasource inside {@link com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter.ReactiveDataSelector}
     * @param position The position.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The position must be within items. A null entry fails the check and is not claimed.
        return (items.get(position) instanceof JobDisclaimerDO);
    }

    @Override
    protected int getViewHolderLayout() {
        // Layout for the disclaimer row. It must contain tv_disclaimer, which the holder looks up
        // on each bind.
        return R.layout.job_disclaimer_row;
    }
}
