/*
 * Shows a selection criterion as a header plus optional mandatory and preferred sections. A
 * section is hidden when its text is empty; otherwise it shows that text, passed through fromHtml
 * and turned back into a plain string. The views are fetched by id with findView on each bind.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaVO;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class SelectionCriteriaViewHolder extends ReactiveViewHolder<SelectionCriteriaVO> {
    @BindViews({ R.id.tv_header, R.id.tv_mandate, R.id.tv_preferred }) List<TextView> textViews;
    @BindViews({ R.id.ll_mandate, R.id.ll_preferred }) List<LinearLayout> linearLayouts;

    public SelectionCriteriaViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(SelectionCriteriaVO data) {
        TextView tvHeader = findView(R.id.tv_header);

        String header = data.getHeader();
        tvHeader.setText(header);

        //Preferred
        String preferredData = data.getPreferred();
        LinearLayout llPreferred = findView(R.id.ll_preferred);

        // Visibility is set in both branches, so a reused holder does not keep a section shown
        // from an earlier item. An empty preferred value hides the whole ll_preferred block, not
        // just the text.
        if (StringUtils.isEmpty(preferredData)) {
            llPreferred.setVisibility(View.GONE);
        } else {
            llPreferred.setVisibility(View.VISIBLE);
            TextView tvPreferred = findView(R.id.tv_preferred);
            // toString keeps the text and drops any styling the HTML produced, so markup is
            // decoded but its formatting is not kept.
            tvPreferred.setText(StringUtils.fromHtml(preferredData).toString());
        }

        //Mandatory
        String mandateData = data.getMandatory();
        LinearLayout llMandate = findView(R.id.ll_mandate);

        // The mandatory section follows the same rule: empty text hides ll_mandate.
        if (StringUtils.isEmpty(mandateData)) {
            llMandate.setVisibility(View.GONE);
        } else {
            llMandate.setVisibility(View.VISIBLE);
            TextView tvMandate = findView(R.id.tv_mandate);
            tvMandate.setText(StringUtils.fromHtml(mandateData).toString());
        }
    }
}
