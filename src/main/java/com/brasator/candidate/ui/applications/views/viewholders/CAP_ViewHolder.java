/*
 * Shows the job of a CAP_VO row. bindData walks from the item to its ApplicationDO, then to the
 * source and the job, and passes that job to a JobViewModel built over v_job_data. The header view
 * is held by BaseApplicationViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.JobViewModel;
import com.brasator.candidate.ui.home.models.JobSourceDO;

public class CAP_ViewHolder extends BaseApplicationViewHolder<ApplicationsData.CAP_VO> {


    @BindView(R.id.v_job_data)
    View jobDataView;
    /**
     * Field initializers run once the superclass constructor returns, so the model gets context
     * and jobDataView as they stand at that moment.
     */
    private final JobViewModel viewModel = new JobViewModel(context, jobDataView);

    public CAP_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.CAP_VO data) {
        // No link in this chain is null-checked, so the item must carry an ApplicationDO with a
        // source and a job.
        JobSourceDO job = data.getApplicationDO().getSource().getJob();
        viewModel.bind(job);
    }
}
