/*
 * Shows a section header in the keyword layout, with the add icon visible and the keyword icon
 * hidden. A non-empty header is drawn in the primary colour; an empty one clears the text.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.HeaderDO;
import com.brasator.candidate.utils.StringUtils;

public class KeywordsHeaderViewHolder extends ReactiveViewHolder<HeaderDO> {

    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.iv_keyword)
    ImageView ivKeyword;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindColor(R.color.bg_highlight)
    int color;

    public KeywordsHeaderViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(@NonNull HeaderDO dataObject) {
        ivKeyword.setVisibility(View.GONE);
        // Unlike KeywordViewHolder, this row shows the add icon.
        ivAdd.setVisibility(View.VISIBLE);
        String header = dataObject.getHeader();
        if (StringUtils.notEmpty(header)) {
            tvKeyword.setText(header);
            // The colour is set only for a non-empty header; an empty header clears the text but
            // leaves the colour as it was.
            tvKeyword.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            tvKeyword.setText("");
        }
    }
}
