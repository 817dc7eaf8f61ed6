/*
 * Shows an application row by passing each ApplicationDO to a TBSI_ViewModel built on the v_tbsi
 * view. The dismiss and fix-interview buttons are exposed as public fields for callers to use.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.views.viewmodels.TBSI_ViewModel;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class TBSI_ViewHolder extends ReactiveViewHolder<ApplicationDO> {

    @BindView(R.id.v_tbsi)
    public View tbsiView;
    @BindView(R.id.bt_dismiss)
    public Button btDismiss;
    @BindView(R.id.bt_fix_interview)
    public Button btFixInterview;

    /**
     * Created once per holder with context and tbsiView as they are when field initializers run,
     * which is just after super(...) returns; each bindData call reuses it.
     */
    public final TBSI_ViewModel viewModel = new TBSI_ViewModel(context, tbsiView);

    public TBSI_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationDO applicationDO) {
        viewModel.bind(applicationDO);
    }
}
