/*
 * Base for application rows whose item is an ApplicationsData.ApplicationVO. It holds the shared
 * ahv_header view and exposes the ApplicationDO wrapped in the bound item. Subclasses supply
 * bindData and add their own state view.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationHeaderView;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public abstract class BaseApplicationViewHolder<T extends ApplicationsData.ApplicationVO> extends ReactiveViewHolder<T> {
    @BindView(R.id.ahv_header)
    ApplicationHeaderView ahvHeader;

    public BaseApplicationViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Unwraps the ApplicationDO from the item held in the inherited data field.
     */
    public ApplicationDO getAppData() {
        return data.getApplicationDO();
    }
}
