/*
 * Narrows the TBSI row to ApplicationsData.TBSI_VO items and adds the withdraw and fix-interview
 * buttons as a single list, leaving the data binding to BaseTBSI_ViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

import java.util.List;

public abstract class BaseTBSI_WithSlotsViewHolder<T extends ApplicationsData.TBSI_VO> extends BaseTBSI_ViewHolder<T> {
    /**
     * The list follows the order of the ids: withdraw first, fix interview second.
     */
    @BindViews({R.id.bt_withdraw, R.id.bt_fix_interview})
    List<Button> buttons;

    public BaseTBSI_WithSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
