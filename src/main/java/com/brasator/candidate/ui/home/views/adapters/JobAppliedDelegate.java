/*
 * Delegate for JobDO rows whose source is already applied. It reuses JobDelegate's binding and
 * holder and only chooses the job_applied_row layout.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.JobDO;

import java.util.List;

public class JobAppliedDelegate extends JobDelegate {

    public JobAppliedDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The instanceof test runs first, so the cast is reached only for JobDO items.
        return (items.get(position) instanceof JobDO
                && ((JobDO) items.get(position)).getSource().isApplied());
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_applied_row;
    }
}
