/*
 * Row holder for ApplicationsData.SEL_VO built on BaseSelectedViewHolder. It adds only a list of
 * two buttons.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

import java.util.List;

public class SEL_ViewHolder extends BaseSelectedViewHolder<ApplicationsData.SEL_VO> {

    /**
     * The list follows the annotation's id order, so index 0 is bt_decline and index 1 is
     * bt_accept_offer.
     */
    @BindViews({R.id.bt_decline, R.id.bt_accept_offer})
    List<Button> buttons;

    public SEL_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
