/*
 * Shows a fixed disclaimer. Each bind looks up tv_disclaimer and fills it with the
 * job_disclaimer_html_text string rendered as HTML.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.JobDisclaimerDO;
import com.brasator.candidate.utils.StringUtils;

public class JobDisclaimerViewHolder extends ReactiveViewHolder<JobDisclaimerDO> {

    JobDisclaimerViewHolder(Context context, View convertView) {
        super(context, convertView);
    }

    @Override
    protected void bindData(JobDisclaimerDO jobDisclaimerDO) {
        TextView tvDisclaimer = (TextView) findView(R.id.tv_disclaimer);
        tvDisclaimer.setText(StringUtils.fromHtml(context.getString(R.string.job_disclaimer_html_text)));
    }
}
