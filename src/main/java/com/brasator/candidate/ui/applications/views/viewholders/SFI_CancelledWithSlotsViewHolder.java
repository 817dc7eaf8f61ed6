/*
 * View holder for ApplicationsData.SFI_CancelledWithSlotsVO rows; on top of what
 * BaseSFI_ViewHolder binds, it keeps only the bt_reschedule button, which its _ViewBinding class
 * fills in.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class SFI_CancelledWithSlotsViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_CancelledWithSlotsVO> {

    @BindView(R.id.bt_reschedule)
    Button btReschedule;

    public SFI_CancelledWithSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
