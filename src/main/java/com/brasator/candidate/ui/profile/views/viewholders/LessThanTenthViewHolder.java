/*
 * Row holder for an EducationDO that binds only the edit button; bindData reads nothing from the
 * bean, so the row shows just what its layout holds.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.EducationDO;

public class LessThanTenthViewHolder extends ReactiveViewHolder<EducationDO> {

    /**
     * Filled by LessThanTenthViewHolder_ViewBinding.
     */
    @BindView(R.id.iv_edit)
    ImageButton imageButton;

    public LessThanTenthViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(EducationDO bean) {
    }
}
