/*
 * Renders a multi-select option with the autocomplete text highlighted inside its name, plus an
 * icon showing whether the option is selected.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.utils.StringUtils;

public class MultiSelectViewHolder extends ReactiveViewHolder<MultiSelectVO> {

    @BindView(R.id.tv_keyword)
    TextView tvKeyword;

    @BindView(R.id.iv_keyword)
    ImageView ivKeyword;

    @BindColor(R.color.bg_highlight)
    int color;

    public MultiSelectViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(MultiSelectVO data) {
        String finalText;
        String name = data.getName();
        String keyword = data.getAutoCompleteText();
        // Highlighting needs both strings to be non-empty; otherwise the name is shown plain.
        if (StringUtils.notEmpty(keyword) && StringUtils.notEmpty(name)) {
            // The contains check guarantees that indexOf below finds a match, so start is never
            // -1.
            if (name.toLowerCase().contains(keyword.toLowerCase())) {
                finalText = name;
                // Indices come from lowercased copies and are applied to the original name.
                // Example: name "Android Developer" and keyword "dev" give start 8 and end 11,
                // which highlights "Dev".
                int start = name.toLowerCase().indexOf(keyword.toLowerCase());
                int end = start + keyword.length();
                Spannable span = new SpannableString(finalText);
                span.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvKeyword.setText(span);
            } else {
                tvKeyword.setText(data.getName());
            }
        } else {
            tvKeyword.setText(data.getName());
        }
        boolean isSelected = data.isSelected();
        // The icon is set in both branches, since holders are recycled between items.
        if (isSelected) {
            ivKeyword.setImageResource(R.drawable.ic_check);
        } else {
            ivKeyword.setImageResource(R.drawable.vc_uncheck);
        }
    }
}
