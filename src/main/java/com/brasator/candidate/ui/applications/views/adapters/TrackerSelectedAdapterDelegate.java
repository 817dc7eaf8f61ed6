/*
 * Package-private adapter delegate for tracker rows whose type equals the viewType it was built
 * with: it inflates tracker_selected and binds the item through a TrackerSelectedViewHolder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.applications.views.viewholders.TrackerSelectedViewHolder;

import java.util.List;

class TrackerSelectedAdapterDelegate extends AbstractAdapterDelegate<List<ApplicationTrackerItem>> {

  public TrackerSelectedAdapterDelegate(int viewType, Context context) {
    super(viewType, context);
  }

  /**
   * All three conditions must hold: the type equals the viewType this delegate was built with, the
   * item has no interview, and either it has no selection or its text equals
   * getSelectedString(ACCEPT_OFFER).
   */
  @Override
  public boolean isForViewType(@NonNull List<ApplicationTrackerItem> items, int position) {
    // Example with viewType 2: a type 2 item without an interview and with a null selection
    // matches whatever its text. The same item with a selection matches only if its text equals
    // getSelectedString(ACCEPT_OFFER). Any item that has an interview is rejected. Unlike the
    // other tracker delegates, the type is compared with the constructor argument, not with a
    // literal.
    return items.get(position).getType() == viewType
        && items.get(position).getInterview() == null
        && (!(items.get(position).getSelection() != null)
        || items.get(position).getText().equals(ApplicationTrackerItem.getSelectedString(ApplicationTrackerItem.ACCEPT_OFFER)));
  }

  @Override public void onBindViewHolder(@NonNull List<ApplicationTrackerItem> items, int position,
                                      @NonNull RecyclerView.ViewHolder holder) {
    ((TrackerSelectedViewHolder) holder).bind(items.get(position));
  }

  @Override protected RecyclerView.ViewHolder getViewHolder(View v) {
    return new TrackerSelectedViewHolder(context, v);
  }

  @Override protected int getViewHolderLayout() {
    return R.layout.tracker_selected;
  }
}
