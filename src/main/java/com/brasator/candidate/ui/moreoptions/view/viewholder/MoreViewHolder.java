/*
 * Fills one row of the more-options list from a MoreOptionVO. The constructor looks up the title,
 * icon and description views once. Each call to bindData then sets the text and icon and decides
 * whether the description view is shown.
 */
package com.brasator.candidate.ui.moreoptions.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.moreoptions.model.MoreOptionVO;

public class MoreViewHolder extends ReactiveViewHolder<MoreOptionVO> {
    final TextView tvMoreTitle;
    final ImageView ivMoreIcon;
    final TextView tvMoreDesc;

    public MoreViewHolder(final Context context, final View container) {
        super(context, container);
        tvMoreTitle = container.findViewById(R.id.tv_more_title);
        ivMoreIcon = container.findViewById(R.id.iv_more_icon);
        tvMoreDesc = container.findViewById(R.id.tv_more_desc);
    }

    @Override
    protected void bindData(final MoreOptionVO data) {
        tvMoreTitle.setText(data.getName());
        ivMoreIcon.setImageResource(data.getIconId());
        // A null or empty description hides the view with GONE, so it takes no space. The else
        // branch sets VISIBLE again because a row bound a second time keeps the visibility left by
        // its previous entry.
        if (data.getDescription() == null || data.getDescription().isEmpty()) {
            tvMoreDesc.setVisibility(View.GONE);
        } else {
            tvMoreDesc.setText(data.getDescription());
            tvMoreDesc.setVisibility(View.VISIBLE);
        }
    }
}
