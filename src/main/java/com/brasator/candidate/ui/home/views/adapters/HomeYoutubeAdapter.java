package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for InterviewPrepDO rows. A tap on any row is published to interviewPrepSubject and is
 * not handled here.
 */
public class HomeYoutubeAdapter extends ReactiveRecyclerAdapter {

    /**
     * View type handed to the only delegate. This adapter has just one row type.
     */
    private static final int HOME_YOUTUBE = 1;

    private final PublishSubject<InterviewPrepDO> interviewPrepSubject;

    public HomeYoutubeAdapter(Context context) {
        super(context);
        // Created once per adapter, so every holder created later emits to the same subject.
        interviewPrepSubject = PublishSubject.create();
    }

    private void startInterviewAction(RecyclerView.ViewHolder holder) {
        try {
            // The position is read at click time, so the item follows holder recycling. A row
            // being removed reports NO_POSITION (-1), and the resulting exception is caught below.
            // So is a ClassCastException for an item that is not an InterviewPrepDO.
            InterviewPrepDO ipdo = (InterviewPrepDO) items.get(holder.getAdapterPosition());
            // Null entries are skipped without emitting anything.
            if (ipdo != null) {
                interviewPrepSubject.onNext(ipdo);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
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
        delegates.add(new HomeYoutubeAdapterDelegate(HOME_YOUTUBE, context));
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
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The click listener is attached once, when the holder is created, not on each bind.
        // Rebinding a recycled holder therefore never stacks listeners.
        handleInterviewItemClick(holder);
        return holder;
    }

    /**
     * Method to handle item clicks on Interview Preparation Item
     *
     * @param holder The ViewHolder whose item view is observed for clicks
     */
    private void handleInterviewItemClick(RecyclerView.ViewHolder holder) {
        try {
            HomeYoutubeAdapter adapter = this;
            RxView.clicks(holder.itemView)
                    .map(aVoid -> holder)
                    .subscribe(adapter::startInterviewAction, Analytics::handleError);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Add items and notify the adapter for data change
     *
     * @param items List of data items
     */
    public void bind(List<Object> items) {
        // Appends rather than replaces. Binding the same three-item list twice leaves six rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A PublishSubject delivers only the clicks made after subscription, so taps made before
     * anyone subscribes are lost.
     */
    public PublishSubject<InterviewPrepDO> getInterviewPrepSubject() {
        return interviewPrepSubject;
    }
}
