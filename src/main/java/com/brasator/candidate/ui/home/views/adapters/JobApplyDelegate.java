/*
 * Counterpart of JobAppliedDelegate for JobDO rows not yet applied, shown with job_row. The
 * negated isApplied test means each JobDO matches exactly one of the two delegates.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.JobDO;

import java.util.List;

public class JobApplyDelegate extends JobDelegate {

    public JobApplyDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return (items.get(position) instanceof JobDO
                && !((JobDO) items.get(position)).getSource().isApplied());
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_row;
    }
}
