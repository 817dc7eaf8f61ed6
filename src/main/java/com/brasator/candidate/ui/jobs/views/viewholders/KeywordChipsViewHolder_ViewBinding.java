/*
 * Looks up a KeywordChipsViewHolder's label and delete button by id in the row root and assigns
 * them to its fields, then clears both fields on unbind.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class KeywordChipsViewHolder_ViewBinding implements Unbinder {

    private KeywordChipsViewHolder target;

    @UiThread
    public KeywordChipsViewHolder_ViewBinding(KeywordChipsViewHolder keywordViewHolder,
            View rootView) {
        this.target = keywordViewHolder;
        // Each lookup throws if the id is missing or the view is not the expected type, and the
        // message names the field.
        keywordViewHolder.tvLabel = Utils
                .findRequiredViewAsType(rootView, R.id.label, "field 'tvLabel'",
                        TextView.class);

        keywordViewHolder.deleteButton = Utils
                .findRequiredViewAsType(rootView, R.id.delete_button, "field 'deleteButton'",
                        ImageButton.class);
    }

    @Override
    @CallSuper public void unbind() {
        KeywordChipsViewHolder target = this.target;
        // A repeat unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;

        target.deleteButton = null;
    }
}
