/*
 * Shows a referred job's title and its organisation's popular name in one row of the
 * jobs-for-referral list. bindData looks both views up by id through findView on each bind, so
 * data.getJob() and its organization must be non-null.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;

import java.util.List;

public class JobFoReferralDataViewHolder extends ReactiveViewHolder<ReferredJobDO> {

    @BindViews({R.id.tv_title, com.brasator.employee.aasaanjobsemployee.R.id.tv_org})
    List<TextView> textViews;

    public JobFoReferralDataViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(ReferredJobDO data) {
        TextView tvTitle = (TextView) findView(R.id.tv_title);
        // The same job object also supplies the organisation shown below.
        tvTitle.setText(data.getJob().getTitle());

        TextView tvOrg = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org);
        tvOrg.setText(data.getJob().getOrganization().getPopularName());
    }
}
