/*
 * Fills a shortlisted-application row from the ApplicationDO inside an ES_VO: title, organization
 * line, the first place's short address and a salary range. bindData walks down to the JobSourceDO
 * and passes it to small getters. Each getter catches any exception, reports it through
 * Analytics.handleError and returns an empty string or 0. As a result, one unreadable field does
 * not stop the rest of the row from being filled.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;

import java.util.Locale;

public class ShortlistedApplicationsViewHolder extends ReactiveViewHolder<ApplicationsData.ES_VO> {

    public ShortlistedApplicationsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.ES_VO es_vo) {
        ApplicationDO applicationDO = es_vo.getApplicationDO();

        // If any link up to the job is missing, binding ends here and every view keeps its
        // previous text.
        if (applicationDO == null) return;
        if (applicationDO.getSource() == null) return;
        if (applicationDO.getSource().getJob() == null) return;

        JobSourceDO job = applicationDO.getSource().getJob();

        String title = getTitle(job);
        TextView tvTitle = (TextView) findView(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvAt = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org);
        String orgPopularName = getPopularName(job);
        String atText = context.getString(R.string.at);
        // The organization name is formatted into the R.string.at template; a name that cannot be
        // read goes in as an empty string.
        tvAt.setText(String.format(atText, orgPopularName));

        TextView tvLocation = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location);
        // With no places, the location text is not touched and keeps whatever it showed before.
        if (job.getPlaces() != null && job.getPlaces().size() != 0) {
            String address = getAddress(job);
            tvLocation.setText(address);
        }

        TextView tvSalaryRange = (TextView) findView(R.id.tv_salary_range);
        if (hasSalaryData(job)) {
            int minSalary = getMinSalary(job);
            int maxSalary = getMaxSalary(job);

            // Locale.ENGLISH keeps ASCII digits. For example, a min of 12000.9 and a max of
            // 15000.0 give "12000 - 15000", because intValue truncates.
            String salaryRange = String.format(Locale.ENGLISH, "%d - %d", minSalary, maxSalary);
            tvSalaryRange.setText(salaryRange);
        }
    }

    private String getTitle(JobSourceDO jobSourceDO) {
        String title = "";
        try {
            title = jobSourceDO.getTitle();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return title;
    }

    private String getPopularName(JobSourceDO jobSourceDO) {
        String name = "";
        try {
            name = jobSourceDO.getOrganization().getPopularName();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return name;
    }

    private String getAddress(JobSourceDO jobSourceDO) {
        String address = "";
        try {
            // Only the first place is shown; the size check in bindData keeps get(0) from failing
            // here.
            address = jobSourceDO.getPlaces().get(0).getShortFormattedAddress();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return address;
    }

    private boolean hasSalaryData(JobSourceDO jobSourceDO) {
        // Checks only the offer and its salary details. getMaxSalary reads the max from the offer
        // itself, so a row can show a range such as "8000 - 0" when that max is null.
        return jobSourceDO.getOffer() != null && jobSourceDO.getOffer().getSalaryDetails() != null;
    }

    private int getMinSalary(JobSourceDO jobSourceDO) {
        int minSalary = 0;
        try {
            // A null min salary makes intValue() throw; the exception is caught and the method
            // returns 0.
            minSalary = jobSourceDO.getOffer().getSalaryDetails().getMinSalary().intValue();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return minSalary;
    }

    private int getMaxSalary(JobSourceDO jobSourceDO) {
        int maxSalary = 0;
        try {
            Double maxSalaryDouble = jobSourceDO.getOffer().getMaxOfferedSalary();
            if (maxSalaryDouble != null) {
                maxSalary = maxSalaryDouble.intValue();
            }

        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return maxSalary;
    }
}
