/*
 * Base for selected-state rows. bindData hands the item's ApplicationDO to a SelectedViewModel
 * that is built over the v_sel view, and the header stays with BaseApplicationViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.SelectedViewModel;

public abstract class BaseSelectedViewHolder<T extends ApplicationsData.ApplicationVO> extends BaseApplicationViewHolder<T> {


    @BindView(R.id.v_sel)
    View selectedView;

    /**
     * Field initializers run after the superclass constructor, so the model receives context and
     * selectedView as they stand then.
     */
    private final SelectedViewModel viewModel = new SelectedViewModel(context, selectedView);

    public BaseSelectedViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(T data) {
        // Passes the whole ApplicationDO through without checking it.
        viewModel.bind(data.getApplicationDO());
    }
}
