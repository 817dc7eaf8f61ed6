package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;

/**
 * Renders the value as HTML in a WebView bound under the tv_desc id.
 */
public class JD_ValueDescViewHolder extends ReactiveViewHolder<JD_ValueDO> {
    @BindView(R.id.tv_desc) WebView webView;

    public JD_ValueDescViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(JD_ValueDO keyValueDO) {
        String summary = keyValueDO.getValue();
        // The value is loaded as the whole page with an HTML mime type and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
    }
}
