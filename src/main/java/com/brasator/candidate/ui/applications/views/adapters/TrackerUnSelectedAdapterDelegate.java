/*
 * Package-private adapter delegate for tracker rows of type 1: it inflates tracker_unselected and
 * binds the item at that position through an UnSelectedTrackerViewHolder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.applications.views.viewholders.UnSelectedTrackerViewHolder;

import java.util.List;

class TrackerUnSelectedAdapterDelegate extends AbstractAdapterDelegate<List<ApplicationTrackerItem>> {

  public TrackerUnSelectedAdapterDelegate(int viewType, Context context) {
    super(viewType, context);
  }

  /**
   * Only the literal type 1 is tested. The interview and the selection are not looked at, so a
   * type 1 item with an interview is also matched by the interview delegate.
   */
  @Override
  public boolean isForViewType(@NonNull List<ApplicationTrackerItem> items, int position) {
    return items.get(position).getType() == 1;
  }

  @Override public void onBindViewHolder(@NonNull List<ApplicationTrackerItem> items, int position,
                                      @NonNull RecyclerView.ViewHolder holder) {
    ((UnSelectedTrackerViewHolder) holder).bind(items.get(position));
  }

  @Override protected RecyclerView.ViewHolder getViewHolder(View v) {
    return new UnSelectedTrackerViewHolder(context, v);
  }

  @Override protected int getViewHolderLayout() {
    return R.layout.tracker_unselected;
  }
}
