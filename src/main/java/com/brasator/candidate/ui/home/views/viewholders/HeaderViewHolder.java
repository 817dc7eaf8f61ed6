/*
 * Row holder that writes a HeaderDO's header text into the tv_header label.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.HeaderDO;

public class HeaderViewHolder extends ReactiveViewHolder<HeaderDO> {

    @BindView(R.id.tv_header) TextView tvHeader;

    public HeaderViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(HeaderDO headerDO) {
        // The text is replaced on every bind, so a recycled row never keeps an earlier header.
        tvHeader.setText(headerDO.getHeader());
    }
}
