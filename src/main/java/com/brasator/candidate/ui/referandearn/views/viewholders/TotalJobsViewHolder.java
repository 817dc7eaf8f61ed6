/*
 * Shows the total-jobs count by formatting it into the total_jobs string resource and passing the
 * text through StringUtils.fromHtml, so markup in the resource is rendered as styled text.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.TotalDataVO;
import com.brasator.candidate.utils.StringUtils;

public class TotalJobsViewHolder extends ReactiveViewHolder<TotalDataVO> {

    @BindView(R.id.tv_total_jobs) TextView tvTotalJobs;

    public TotalJobsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(TotalDataVO tdvo) {
        // The text is rebuilt on every bind from the current count, since the holder may be reused
        // for another item.
        Spanned spanned = StringUtils.fromHtml(context.getString(R.string.total_jobs, tdvo.getCount()));
        tvTotalJobs.setText(spanned);
    }
}
