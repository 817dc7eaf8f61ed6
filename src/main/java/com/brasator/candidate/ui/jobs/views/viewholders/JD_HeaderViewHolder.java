/*
 * Shows a job-detail section header and turns its state arrow to match whether the section is
 * collapsed.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;

public class JD_HeaderViewHolder extends ReactiveViewHolder<JD_HeaderDO> {
    @BindView(R.id.tv_header) TextView tvHeader;
    @BindView(R.id.iv_state) ImageView ivState;

    public JD_HeaderViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(JD_HeaderDO jd_headerDO) {
        tvHeader.setText(jd_headerDO.getHeader());

        // COLLAPSED rotates the arrow back to 0 degrees, and any other state turns it to 90. The
        // 300 ms animation starts from the view's current rotation, so rebinding with the same
        // state makes no visible move, and a reused holder animates from the angle the earlier
        // item left.
        if (jd_headerDO.getState() == JobDetailsAdapter.State.COLLAPSED) {
            ViewCompat.animate(ivState).rotation(0f).setDuration(300).start();
        } else {
            ViewCompat.animate(ivState).rotation(90f).setDuration(300).start();
        }
    }
}
