/*
 * Binds a Chip's label into a chip row and makes the whole row clickable, with a click showing a
 * short "clicked" toast. The delete button is bound, but no listener is set on it here.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.base.views.chips.model.Chip;

public class KeywordChipsViewHolder extends ReactiveViewHolder<Chip> implements View.OnClickListener {

    @BindView(R.id.label) TextView tvLabel;

    @BindView(R.id.delete_button) ImageButton deleteButton;

    public KeywordChipsViewHolder(Context context, View itemView) {
        super(context, itemView);
        // The listener is set once in the constructor rather than in bindData, so it stays on the
        // row across rebinds.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void bindData(Chip chip) {
        tvLabel.setText(chip.getLabel());
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(context, "clicked", Toast.LENGTH_SHORT).show();
    }
}
