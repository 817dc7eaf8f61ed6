/*
 * Shows one keyword search suggestion by writing its name into a single text view.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;

public class SuggestionViewHolder extends ReactiveViewHolder<KeywordSearchDO> {

    /**
     * Filled in by SuggestionViewHolder_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tv_suggestion)
    TextView tvSuggestion;

    public SuggestionViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(KeywordSearchDO data) {

        // data must be non-null because its name is read directly, with no fallback.
        tvSuggestion.setText(data.getName());

    }
}
