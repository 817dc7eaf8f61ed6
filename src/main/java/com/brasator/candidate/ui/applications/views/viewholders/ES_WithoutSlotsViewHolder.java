/*
 * Row holder for ApplicationsData.ES_WithoutSlotsVO built on BaseTBSI_ViewHolder. It adds only a
 * list of two buttons.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

import java.util.List;

public class ES_WithoutSlotsViewHolder extends BaseTBSI_ViewHolder<ApplicationsData.ES_WithoutSlotsVO> {

    /**
     * The list follows the annotation's id order, so index 0 is bt_dismiss and index 1 is
     * bt_apply.
     */
    @BindViews({R.id.bt_dismiss, com.brasator.employee.aasaanjobsemployee.R.id.bt_apply})
    List<Button> buttons;

    public ES_WithoutSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
