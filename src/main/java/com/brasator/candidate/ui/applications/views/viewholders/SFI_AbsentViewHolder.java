/*
 * Displays an ApplicationDO by handing it to an SFI_ViewModel tied to the v_sfi child view.
 * bindData simply forwards each new application to that model.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.views.viewmodels.SFI_ViewModel;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class SFI_AbsentViewHolder extends ReactiveViewHolder<ApplicationDO> {

    private final SFI_ViewModel viewModel;

    @BindView(R.id.v_sfi)
    View sfiView;

    public SFI_AbsentViewHolder(Context context, View itemView) {
        super(context, itemView);
        // The view model is built once per holder from sfiView, so that field must already be
        // bound when this line runs.
        viewModel = new SFI_ViewModel(this.context, sfiView);
    }

    @Override
    protected void bindData(ApplicationDO ado) {
        viewModel.bind(ado);
    }
}
