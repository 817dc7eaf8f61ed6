/*
 * Shows a keyword row with its text and an icon that is checked or unchecked to match the
 * keyword's state.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.utils.StringUtils;

public class KeywordViewHolder extends ReactiveViewHolder<KeywordDO> {

    @BindView(R.id.tv_keyword)
    TextView tvKeyword;

    @BindView(R.id.iv_keyword)
    ImageView ivKeyword;

    public KeywordViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(KeywordDO data) {
        String t = data.getText();
        boolean isSelected = data.isChecked();

        // When the text is empty, the row falls back to the source's entity name, so getSource()
        // must not be null in that case.
        String finalText = StringUtils.isEmpty(t) ? data.getSource().getEntityName() : t;
        tvKeyword.setText(finalText);
        // Both branches set an icon resource, so a reused row never keeps the previous item's
        // check state.
        if (isSelected) {
            ivKeyword.setImageResource(R.drawable.ic_check);
        } else {
            ivKeyword.setImageResource(R.drawable.vc_uncheck);
        }
    }
}
