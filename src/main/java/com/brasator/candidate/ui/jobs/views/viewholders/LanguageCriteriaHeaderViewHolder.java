/*
 * Holds the header row of a language criteria list. bindData takes nothing from the
 * LanguageCriteriaHeaderDO, so the row shows only what its layout holds.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.LanguageCriteriaHeaderDO;

public class LanguageCriteriaHeaderViewHolder extends ReactiveViewHolder<LanguageCriteriaHeaderDO> {

    public LanguageCriteriaHeaderViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(LanguageCriteriaHeaderDO languageCriteriaHeaderDO) {
        // do nothing
    }
}
