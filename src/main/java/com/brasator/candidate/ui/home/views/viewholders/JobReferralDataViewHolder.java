/*
 * Shows one referred job in a row, putting the job's title and its organization's popular name
 * into two text views.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;

import java.util.List;

public class JobReferralDataViewHolder extends ReactiveViewHolder<ReferredJobDO> {

    @BindViews({R.id.tv_title, com.brasator.employee.aasaanjobsemployee.R.id.tv_org})
    List<TextView> textViews;

    public JobReferralDataViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Looks both text views up by id with findView instead of using the bound list; a job or
     * organization that is null throws before its text is set.
     */
    @Override
    protected void bindData(ReferredJobDO rjdo) {
        ((TextView) findView(R.id.tv_title)).setText(rjdo.getJob().getTitle());
        ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org))
                .setText(rjdo.getJob().getOrganization().getPopularName());
    }
}
