/*
 * Tracker row for a selected step, showing the tracker's date in the pretty date format.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.utils.DateUtil;

public class TrackerSelectedViewHolder extends AbstractTrackerViewHolder {

    /**
     * Injected by TrackerSelectedViewHolder_ViewBinding.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;

    public TrackerSelectedViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationTrackerItem tracker) {
        // With no date the text view keeps its previous content.
        if (tracker.getDate() != null) {
            tvDate.setText(DateUtil.dateToString(tracker.getDate(), DateUtil.PRETTY_DATE_FORMAT));
        }
    }
}
