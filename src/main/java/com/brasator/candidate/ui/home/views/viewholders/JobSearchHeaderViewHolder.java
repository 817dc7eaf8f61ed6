/*
 * Shows the header row above recent job searches.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;

public class JobSearchHeaderViewHolder extends ReactiveViewHolder<JobSearchHeaderDO> {

    @BindView(R.id.tv_header)
    TextView tvHeader;

    public JobSearchHeaderViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(JobSearchHeaderDO jshdo) {
        // Overwrites the model's header with the localized recent-search string before showing it,
        // so whatever header the model carried is replaced and every bind shows the same text.
        jshdo.header = context.getString(R.string.recent_search);
        tvHeader.setText(jshdo.getHeader());
    }
}
