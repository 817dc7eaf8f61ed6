/*
 * Row holder for ApplicationDO items whose display is done by one TBSI_ViewModel built over the
 * v_tbsi child view. bindData only forwards each item to that model.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.views.viewmodels.TBSI_ViewModel;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class TBSI_EmployerApprovedViewHolder extends ReactiveViewHolder<ApplicationDO> {

    @BindView(R.id.v_tbsi)
    View tbsiView;

    private final TBSI_ViewModel viewModel;

    public TBSI_EmployerApprovedViewHolder(Context context, View itemView) {
        super(context, itemView);
        // tbsiView is read after super(...) returns, so it must be bound by then. The model is
        // created once per holder and reused for every bound item.
        viewModel = new TBSI_ViewModel(this.context, tbsiView);
    }

    @Override
    protected void bindData(ApplicationDO itemVO) {
        viewModel.bind(itemVO);
    }
}
