/*
 * Base for SFI-state rows. bindData hands the whole ApplicationDO, not just its job, to an
 * SFI_ViewModel that is built over the v_sfi view.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.SFI_ViewModel;

public abstract class BaseSFI_ViewHolder<T extends ApplicationsData.ApplicationVO> extends BaseApplicationViewHolder<T> {


    @BindView(R.id.v_sfi)
    View sfiView;

    /**
     * Created after the superclass constructor returns, so it sees context and sfiView as they are
     * at that moment.
     */
    private final SFI_ViewModel viewModel = new SFI_ViewModel(context, sfiView);

    public BaseSFI_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(T data) {
        // Passes getApplicationDO() straight through without checking it.
        viewModel.bind(data.getApplicationDO());
    }
}
