/*
 * Package-private adapter delegate for tracker rows of type 2 whose text is the accept-offer
 * string: it inflates tracker_offer, creates a TrackerOfferViewHolder with the stored context and
 * binds the whole ApplicationTrackerItem to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.applications.views.viewholders.TrackerOfferViewHolder;

import java.util.List;

class TrackerOfferAdapterDelegate extends AbstractAdapterDelegate<List<ApplicationTrackerItem>> {

  public TrackerOfferAdapterDelegate(int viewType, Context context) {
    super(viewType, context);
  }

  /**
   * Matches only type 2 items whose text is exactly ACCEPT_OFFER. The comparison is
   * case-sensitive, so any other wording or casing falls through to another delegate.
   */
  @Override
  public boolean isForViewType(@NonNull List<ApplicationTrackerItem> items, int position) {
    // The type test runs first, so text is read only for type 2 items; a type 2 item whose
    // getText() is null throws NullPointerException, because equals is called on that text.
    return items.get(position).getType() == 2
        && items.get(position).getText().equals(ApplicationTrackerItem.ACCEPT_OFFER);
  }

  @Override public void onBindViewHolder(@NonNull List<ApplicationTrackerItem> items, int position,
                                      @NonNull RecyclerView.ViewHolder holder) {
    ((TrackerOfferViewHolder) holder).bind(items.get(position));
  }

  @Override protected RecyclerView.ViewHolder getViewHolder(View v) {
    return new TrackerOfferViewHolder(context, v);
  }

  @Override protected int getViewHolderLayout() {
    return R.layout.tracker_offer;
  }
}
