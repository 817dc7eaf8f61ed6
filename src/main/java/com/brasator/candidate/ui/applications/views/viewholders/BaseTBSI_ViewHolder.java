/*
 * Base for TBSI-state rows. bindData gives the item's ApplicationDO to a TBSI_ViewModel that is
 * built over the v_tbsi view, and the header stays with BaseApplicationViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.TBSI_ViewModel;

public abstract class BaseTBSI_ViewHolder<T extends ApplicationsData.ApplicationVO> extends BaseApplicationViewHolder<T> {


    @BindView(R.id.v_tbsi)
    View tbsiView;

    /**
     * Created after the superclass constructor returns, so it uses context and tbsiView as they
     * stand at that point.
     */
    private final TBSI_ViewModel viewModel = new TBSI_ViewModel(context, tbsiView);

    public BaseTBSI_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(T data) {
        // Passes the whole ApplicationDO through without checking it.
        viewModel.bind(data.getApplicationDO());
    }
}
