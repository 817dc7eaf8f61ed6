/*
 * Binds a JobSourceDO into two text views looked up by id, one for the organisation's popular name
 * and one for the job title; the two ids come from different R classes.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

public class JobViewModel extends BaseViewModel<JobSourceDO> {
    @BindViews({R.id.tv_org, com.brasator.candidate.R.id.tv_fa})
    List<TextView> textViews;

    public JobViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(JobSourceDO jobSourceDO) {
        // Each field is set in its own try, so a missing organisation still lets the title be
        // shown; errors are reported to Analytics.handleError rather than thrown.
        try {
            String org = jobSourceDO.getOrganization().getPopularName();
            ((TextView) findView(R.id.tv_org)).setText(org);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            String title = jobSourceDO.getTitle();
            ((TextView) findView(com.brasator.candidate.R.id.tv_fa)).setText(title);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }
}
