/*
 * Finds rv_similar_jobs as a RecyclerView and stores it in the view model's rvSimilarJobs, then
 * sets it to null on unbind. The view model's init uses this field, so binding must come first.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class SimilarJobsViewModel_ViewBinding implements Unbinder {
    private SimilarJobsViewModel target;

    @UiThread
    public SimilarJobsViewModel_ViewBinding(SimilarJobsViewModel target, View source) {
        this.target = target;

        target.rvSimilarJobs = Utils.findRequiredViewAsType(source, R.id.rv_similar_jobs, "field 'rvSimilarJobs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimilarJobsViewModel target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSimilarJobs = null;
    }
}
