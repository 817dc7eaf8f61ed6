/*
 * Connects a TotalCandidatesViewHolder to its layout by finding the required total-candidates text
 * view. unbind releases that view after guarding against a second call.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TotalCandidatesViewHolder_ViewBinding implements Unbinder {
    private TotalCandidatesViewHolder target;

    @UiThread
    public TotalCandidatesViewHolder_ViewBinding(TotalCandidatesViewHolder target, View source) {
        this.target = target;

        target.tvTotalCandidates = Utils.findRequiredViewAsType(source, R.id.tv_total_candidates, "field 'tvTotalCandidates'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TotalCandidatesViewHolder target = this.target;
        // The guard makes unbind single-use; the target is dropped before its field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalCandidates = null;
    }
}
