/*
 * Base for rejected-state rows. bindData passes the job from the item's ApplicationDO to a
 * RejectedViewModel that is built over the v_rj view, and the header comes from
 * BaseApplicationViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewmodels.RejectedViewModel;

public abstract class BaseRejectedViewHolder<T extends ApplicationsData.ApplicationVO> extends BaseApplicationViewHolder<T> {


    @BindView(R.id.v_rj)
    View rjView;

    /**
     * Created during field initialization, after the superclass constructor has returned, using
     * context and rjView as they stand then.
     */
    private final RejectedViewModel viewModel = new RejectedViewModel(context, rjView);

    public BaseRejectedViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(T data) {
        // Walks from applicationDO to source to job with no null checks, so each link must be
        // present.
        viewModel.bind(data.getApplicationDO().getSource().getJob());
    }
}
