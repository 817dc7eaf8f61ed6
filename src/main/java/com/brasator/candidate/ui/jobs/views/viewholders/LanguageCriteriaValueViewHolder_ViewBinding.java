/*
 * Finds the language text view and the three proficiency labels in a row root and stores them on a
 * LanguageCriteriaValueViewHolder, and unbind nulls both fields once.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LanguageCriteriaValueViewHolder_ViewBinding implements Unbinder {

    private LanguageCriteriaValueViewHolder target;

    @UiThread
    public LanguageCriteriaValueViewHolder_ViewBinding(
            LanguageCriteriaValueViewHolder languageCriteriaValueViewHolder, View rootView) {
        this.target = languageCriteriaValueViewHolder;
        languageCriteriaValueViewHolder.tvLanguage = Utils
                .findRequiredViewAsType(rootView, R.id.tv_language, "field 'tvLanguage'",
                        TextView.class);

        // Each of the three ids is required, so a missing one throws before listFilteringNull
        // runs. As a result the list holds read, write and speak, in that order, with no nulls.
        languageCriteriaValueViewHolder.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(rootView, R.id.tv_read,
                        "field 'textViews'", TextView.class),
                        Utils.findRequiredViewAsType(rootView, R.id.tv_write,
                        "field 'textViews'", TextView.class),
                        Utils.findRequiredViewAsType(rootView, R.id.tv_speak,
                        "field 'textViews'", TextView.class));
    }

    @Override
    @CallSuper public void unbind() {
        LanguageCriteriaValueViewHolder target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLanguage = null;

        target.textViews = null;
    }
}
