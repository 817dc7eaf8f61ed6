/*
 * Row holder for ApplicationsData.Q_VO. It passes the job nested inside the row's application to a
 * JobViewModel tied to the v_job_data child.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.JobViewModel;
import com.brasator.candidate.ui.home.models.JobSourceDO;

public class Q_ViewHolder extends BaseApplicationViewHolder<ApplicationsData.Q_VO> {

    private final JobViewModel viewModel;

    @BindView(R.id.v_job_data)
    View view;

    public Q_ViewHolder(Context context, View itemView) {
        super(context, itemView);
        // The view model is built once per holder from view, so view must already hold the bound
        // child at this point. bindData then only feeds it new data.
        viewModel = new JobViewModel(this.context, view);
    }

    @Override
    protected void bindData(ApplicationsData.Q_VO vo) {
        // A null at any step of this chain throws NullPointerException.
        final JobSourceDO job = vo.getApplicationDO().getSource().getJob();
        viewModel.bind(job);
    }
}
