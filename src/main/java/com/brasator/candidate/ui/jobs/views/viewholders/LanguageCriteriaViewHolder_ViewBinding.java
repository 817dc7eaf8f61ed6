/*
 * Assigns a LanguageCriteriaViewHolder's nested RecyclerView from the row root by id, and clears
 * it on unbind. The view must be present and must be a RecyclerView, or construction throws.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LanguageCriteriaViewHolder_ViewBinding implements Unbinder {

    private LanguageCriteriaViewHolder target;

    @UiThread
    public LanguageCriteriaViewHolder_ViewBinding(
            LanguageCriteriaViewHolder languageCriteriaViewHolder, View rootView) {
        this.target = languageCriteriaViewHolder;
        languageCriteriaViewHolder.rvSelectionCriteria = Utils
                .findRequiredViewAsType(rootView, R.id.rv_language_criteria,
                        "field 'rvSelectionCriteria'", RecyclerView.class);

    }

    @Override
    @CallSuper public void unbind() {
        LanguageCriteriaViewHolder target = this.target;
        // target is cleared before the field, so a second unbind hits this check and throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelectionCriteria = null;
    }
}
