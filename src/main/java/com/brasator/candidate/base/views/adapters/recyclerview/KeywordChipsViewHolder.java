/*
 * Row holder for a keyword chip that shows the chip's label. The delete button is bound here, but
 * KeywordChipsAdapter subscribes to its clicks.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.model.Chip;

public class KeywordChipsViewHolder extends ReactiveViewHolder<Chip> {
    @BindView(R.id.label)
    TextView tvLabel;

    @BindView(R.id.delete_button)
    ImageButton deleteButton;

    public KeywordChipsViewHolder(Context context, View v) {
        super(context, v);
    }

    @Override
    protected void bindData(Chip data) {
        tvLabel.setText(data.getLabel());
    }
}
