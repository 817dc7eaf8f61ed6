/*
 * Row holder for ApplicationsData.SFI_AbsentWithSlotsVO built on BaseSFI_ViewHolder. It adds only
 * the reschedule button.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class SFI_AbsentWithSlotsViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_AbsentWithSlotsVO> {

    /**
     * SFI_AbsentWithSlotsViewHolder_ViewBinding sets this field and nulls it on unbind.
     */
    @BindView(R.id.bt_reschedule)
    Button btReschedule;

    public SFI_AbsentWithSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
