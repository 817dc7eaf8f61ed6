package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.views.viewholders.HomeYoutubeViewHolder;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;

import java.util.List;

/**
 * Claims InterviewPrepDO items and renders them with HomeYoutubeViewHolder in
 * rv_interview_prep_home_row.
 */
public class HomeYoutubeAdapterDelegate  extends AbstractAdapterDelegate<List<Object>> {

    public HomeYoutubeAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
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
        // Creates one holder per view. Data arrives later, through onBindViewHolder, which casts
        // the holder back to HomeYoutubeViewHolder.
        return new HomeYoutubeViewHolder(context, view);
    }

    /**
     * Return true if this adapter is responsible for the given object
     *
     * @param items    datasource inside {@link com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter.ReactiveDataSelector}
     * @param position The position.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The position must be within items, or get throws. A null entry fails instanceof, so this
        // delegate does not claim it.
        return items.get(position) instanceof InterviewPrepDO;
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
        ((HomeYoutubeViewHolder)viewHolder).bindData((InterviewPrepDO) items.get(position));
    }

    /**
     * Layout for this row type. Its views must suit HomeYoutubeViewHolder, the holder returned by
     * getViewHolder.
     */
    @Override
    protected int getViewHolderLayout() {
        return R.layout.rv_interview_prep_home_row;
    }
}
