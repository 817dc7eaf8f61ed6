/*
 * Shows the selection section of the job details only for SEL_VO data and hands that data's
 * ApplicationDO to a SelectedViewModel, which binds the content. Any other data hides the section.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.SelectedViewModel;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class JD_SelViewModel extends BaseViewModel<JobDetailsData> {

    @BindView(R.id.v_jd_sel)
    View view;

    private final SelectedViewModel viewModel;

    public JD_SelViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
        // this.view names this class's field bound to v_jd_sel, which hides any base-class field
        // of that name. The delegate gets whatever that field holds when the constructor runs.
        viewModel = new SelectedViewModel(this.context, this.view);
    }

    @Override
    public void bind(JobDetailsData data) {
        if (data instanceof ApplicationsData.SEL_VO) {
            show();
            viewModel.bind(((ApplicationsData.SEL_VO) data).getApplicationDO());
        } else {
            hide();
        }
    }
}
