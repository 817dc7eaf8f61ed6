/*
 * Row holder for ApplicationsData.ATJ_VO items that keeps the selected-state binding of
 * BaseSelectedViewHolder and adds a reference to the bt_not_joining button, which
 * ATJ_ViewHolder_ViewBinding fills.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class ATJ_ViewHolder extends BaseSelectedViewHolder<ApplicationsData.ATJ_VO> {


    @BindView(R.id.bt_not_joining)
    Button btNotJoining;

    public ATJ_ViewHolder(final Context context, View itemView) {
        super(context, itemView);
    }
}
