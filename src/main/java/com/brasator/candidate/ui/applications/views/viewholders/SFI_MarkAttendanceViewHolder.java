/*
 * View holder for SFI_MarkAttendanceVO rows; it holds the bt_absent and bt_present buttons as one
 * list.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

import java.util.List;

public class SFI_MarkAttendanceViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_MarkAttendanceVO> {

    @BindViews({R.id.bt_absent, R.id.bt_present})
    List<Button> buttons;

    public SFI_MarkAttendanceViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * This override only calls the base binding, so the row shows what BaseSFI_ViewHolder renders
     * and the header is not changed.
     */
    @Override
    protected void bindData(ApplicationsData.SFI_MarkAttendanceVO itemVO) {
        super.bindData(itemVO);
    }
}
