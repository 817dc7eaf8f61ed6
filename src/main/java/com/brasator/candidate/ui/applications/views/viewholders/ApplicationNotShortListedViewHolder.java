/*
 * Shows the job of an ApplicationDO in a row by passing it to a JobViewModel that is built over
 * the v_job_data view.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.views.viewmodels.JobViewModel;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class ApplicationNotShortListedViewHolder extends ReactiveViewHolder<ApplicationDO> {


    @BindView(R.id.v_job_data)
    View jobDataView;
    /**
     * Field initializers run right after the superclass constructor returns, so the view model
     * gets context and jobDataView as they stand at that moment.
     */
    private final JobViewModel viewModel = new JobViewModel(context, jobDataView);

    public ApplicationNotShortListedViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationDO data) {
        // Follows source and then job with no null checks, so the item must carry both.
        viewModel.bind(data.getSource().getJob());
    }
}
