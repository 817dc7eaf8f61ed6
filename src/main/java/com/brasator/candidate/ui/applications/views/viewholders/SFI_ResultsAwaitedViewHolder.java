/*
 * Row holder for ApplicationDO items that leaves all display work to one SFI_ViewModel built over
 * the v_sfi child view. bindData passes each item straight to that model.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.views.viewmodels.SFI_ViewModel;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class SFI_ResultsAwaitedViewHolder extends ReactiveViewHolder<ApplicationDO> {

    @BindView(R.id.v_sfi)
    View sfiView;

    private final SFI_ViewModel viewModel;

    public SFI_ResultsAwaitedViewHolder(Context context, View itemView) {
        super(context, itemView);
        // sfiView is read after super(...) returns, so the binding must already have run by then.
        // The model is created once and reused for every item bound to this holder.
        viewModel = new SFI_ViewModel(this.context, sfiView);
    }

    @Override
    protected void bindData(ApplicationDO itemVO) {
        viewModel.bind(itemVO);
    }
}
