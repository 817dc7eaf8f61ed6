/*
 * Holds a suggestion-list header row; binding a SuggestionHeaderDO writes nothing, so the row
 * shows only what its inflated layout already contains.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.SuggestionHeaderDO;

public class SuggestionHeaderViewHolder extends ReactiveViewHolder<SuggestionHeaderDO> {

    public SuggestionHeaderViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Nothing from the header data is written to the view.
     */
    @Override
    protected void bindData(SuggestionHeaderDO data) {

    }
}
