package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.home.views.viewdelegates.JobReferralsDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose only delegate is JobReferralsDelegate.
 */
public class JobForReferralAdapter extends ReactiveRecyclerAdapter {

    /**
     * View type handed to that only delegate.
     */
    private static final int JOBS = 1;

    public JobForReferralAdapter(Context context) {
        super(context);
    }

    /**
     * Init the adapterDelegates that help in creating the viewHolder and binding those viewHolder
     * based on the position
     *
     * @return List of adapterDelegates that are responsible to handle setup / biding the viewHolder
     */
    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new JobReferralsDelegate(JOBS, context));
        return delegates;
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
     * {@link RecyclerView.ViewHolder#getItemId()}.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base class still creates and picks the holder. This override only changes its
        // recycling flag.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // makes the view not eligible for recycling and rebinding to a list position
        viewHolder.setIsRecyclable(false);
        // Because no holder is recycled, each row gets its own holder, and view state is never
        // carried over from another position.
        return viewHolder;
    }
}
