/*
 * Shows one keyword suggestion, with the first case-insensitive match of the typed text given a
 * background colour. Both icons are hidden on every bind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;

public class KeywordViewHolder extends ReactiveViewHolder<KeywordSearchDO> {

    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.iv_keyword)
    ImageView ivKeyword;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Background colour of the matched part; KeywordViewHolder_ViewBinding reads it from
     * R.color.bg_highlight.
     */
    @BindColor(R.color.bg_highlight)
    int color;

    public KeywordViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(@NonNull KeywordSearchDO dataObject) {
        ivKeyword.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        String keyword = dataObject.getName();
        String autoCompleteText = dataObject.getAutoCompleteText();
        // With "Data Entry" and typed "entry", the match starts at 5 and ends at 10, so characters
        // 5 to 9 get the span.
        if (keyword.toLowerCase().contains(autoCompleteText.toLowerCase())) {
            int index = keyword.toLowerCase().indexOf(autoCompleteText.toLowerCase());
            int end = index + autoCompleteText.length();
            // Lowercasing can change a string's length, so end may pass the keyword's end; the
            // keyword is then shown without a highlight.
            if (end <= keyword.length()) {
                Spannable spannable = new SpannableString(keyword);
                spannable.setSpan(new BackgroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvKeyword.setText(spannable);
            } else {
                tvKeyword.setText(keyword);
            }
        } else {
            tvKeyword.setText(keyword);
        }
    }
}
