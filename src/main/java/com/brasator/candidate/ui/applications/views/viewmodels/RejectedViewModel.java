/*
 * Binds a JobSourceDO into three text views found by id: the organisation's popular name, the job
 * title and the first place's short address. Only the location is guarded, so a missing
 * organisation or title source throws out of bind.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

public class RejectedViewModel extends BaseViewModel<JobSourceDO> {
    @BindViews({R.id.tv_org, com.brasator.candidate.R.id.tv_fa, R.id.tv_location})
    List<TextView> textViews;

    public RejectedViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(JobSourceDO jobSourceDO) {
        ((TextView) findView(R.id.tv_org)).setText(jobSourceDO.getOrganization().getPopularName());
        ((TextView) findView(com.brasator.candidate.R.id.tv_fa)).setText(jobSourceDO.getTitle());
        TextView locationView = (TextView) findView(R.id.tv_location);
        String fullLocation;
        // A null or empty places list lands in the catch, which prints the stack trace and leaves
        // the location view showing an empty string.
        try {
            PlaceDO placeDO = jobSourceDO.getPlaces().get(0);
            fullLocation = placeDO.getShortFormattedAddress();
        } catch (Exception e) {
            e.printStackTrace();
            fullLocation = "";
        }
        locationView.setText(fullLocation);

    }
}
