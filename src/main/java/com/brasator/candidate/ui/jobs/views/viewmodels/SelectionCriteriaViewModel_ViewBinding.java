/*
 * Finds the RecyclerView with id rv_jd and assigns it to the view model's rvJd field, then clears
 * it on unbind. This must happen before init, which uses rvJd.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SelectionCriteriaViewModel_ViewBinding implements Unbinder {
    private SelectionCriteriaViewModel target;

    @UiThread
    public SelectionCriteriaViewModel_ViewBinding(SelectionCriteriaViewModel target, View source) {
        this.target = target;

        target.rvJd = Utils.findRequiredViewAsType(source, R.id.rv_jd, "field 'rvJd'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionCriteriaViewModel target = this.target;
        // Unbinding twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvJd = null;
    }
}
