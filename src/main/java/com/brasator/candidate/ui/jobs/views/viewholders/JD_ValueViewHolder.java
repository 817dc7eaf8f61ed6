/*
 * Shows a JD_ValueDO's value in one TextView.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;
import com.brasator.candidate.utils.StringUtils;

public class JD_ValueViewHolder extends ReactiveViewHolder<JD_ValueDO> {
    @BindView(R.id.tv_value) TextView tvValue;

    public JD_ValueViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(JD_ValueDO keyValueDO) {
        // The value goes through StringUtils.fromHtml before display, so it is handled as HTML
        // rather than shown as raw text.
        tvValue.setText(StringUtils.fromHtml(keyValueDO.getValue()));
    }
}
