/*
 * Connects a TotalJobsViewHolder to its layout by finding the required total-jobs text view.
 * unbind releases that view and throws if the bindings were already cleared.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TotalJobsViewHolder_ViewBinding implements Unbinder {
    private TotalJobsViewHolder target;

    @UiThread
    public TotalJobsViewHolder_ViewBinding(TotalJobsViewHolder target, View source) {
        this.target = target;

        target.tvTotalJobs = Utils.findRequiredViewAsType(source, R.id.tv_total_jobs, "field 'tvTotalJobs'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TotalJobsViewHolder target = this.target;
        // Calling unbind a second time throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalJobs = null;
    }
}
