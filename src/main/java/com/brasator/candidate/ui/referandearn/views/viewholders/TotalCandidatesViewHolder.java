/*
 * Shows the total-candidates count by formatting it into the total_candidates string resource and
 * passing the text through StringUtils.fromHtml, so markup in the resource is rendered as styled
 * text.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.TotalCandidatesVO;
import com.brasator.candidate.utils.StringUtils;

public class TotalCandidatesViewHolder extends ReactiveViewHolder<TotalCandidatesVO> {

    @BindView(R.id.tv_total_candidates) TextView tvTotalCandidates;

    public TotalCandidatesViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(TotalCandidatesVO tcvo) {
        // The count is a format argument, so the resource decides where and how it appears.
        Spanned spanned = StringUtils.fromHtml(context.getString(R.string.total_candidates, tcvo.getCount()));
        tvTotalCandidates.setText(spanned);
    }
}
