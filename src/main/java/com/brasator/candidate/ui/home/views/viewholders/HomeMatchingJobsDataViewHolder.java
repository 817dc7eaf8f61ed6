/*
 * Fills a job row with title, organization, location and salary taken from the item's JobSourceDO,
 * and hides the row when that source is null. Each field is read through its own helper, which
 * reports any exception to Analytics and falls back to an empty string or 0. A bad field therefore
 * never stops the other fields from being set. Views are looked up by id on each bind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;

import java.util.List;
import java.util.Locale;

public class HomeMatchingJobsDataViewHolder extends ReactiveViewHolder<MatchingJobDO> {

    /**
     * The tv_org and tv_location ids come from a different package's R class, and bindData looks
     * up those same ids.
     */
    @BindViews({R.id.tv_title,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_location,
            R.id.tv_salary_range
    })
    List<TextView> textViews;

    public HomeMatchingJobsDataViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(MatchingJobDO matchingJobDO) {
        JobSourceDO jobSourceDO = matchingJobDO.getSource();

        // With no source the row is hidden and the error reported; the VISIBLE call below shows
        // the row again when a recycled row later gets valid data.
        if (jobSourceDO == null) {
            hideView(itemView);
            Analytics.handleError(new IllegalStateException("Job Source Data is null! in HomeMatchingJobsDataViewHolder in method bindData()"));
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        TextView tvJobTitle = (TextView) findView(R.id.tv_title);
        tvJobTitle.setText(getTitle(jobSourceDO));

        TextView tvOrgName = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org);
        String organizationName = getPopularName(jobSourceDO);
        // If the name lookup fails, an empty name still passes through the R.string.at format.
        tvOrgName.setText(String.format(context.getString(R.string.at), organizationName));

        TextView tvLocation = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location);
        // Location text is set only when there is at least one place. Otherwise the view's text is
        // cleared.
        if(jobSourceDO.getPlaces() != null && jobSourceDO.getPlaces().size() != 0){
            String location = getAddress(jobSourceDO);
            tvLocation.setText(location);
        } else {
            tvLocation.setText("");
        }

        TextView tvSalary = (TextView) findView(R.id.tv_salary_range);
        // Salary shows only when the offer and its salary details both exist. For example, a min
        // of 10000.0 and a max of 15000.0 give "10000 - 15000". Locale.US keeps the digits ASCII.
        if(hasSalaryData(jobSourceDO)) {
            int minSalary = getMinSalary(jobSourceDO);
            int maxSalary = getMaxSalary(jobSourceDO);
            tvSalary.setText(String.format(Locale.US, "%d - %d", minSalary, maxSalary));
        } else {
            tvSalary.setText("");
        }
    }

    private String getTitle(JobSourceDO jsdo) {
        String title;
        try {
            title = jsdo.getTitle();
        } catch (Exception e) {
            Analytics.handleError(e);
            title = "";
        }
        return title;
    }

    private String getPopularName(JobSourceDO jsdo) {
        String popularName;
        try {
            // A null organization throws a NullPointerException, which the catch turns into an
            // empty name.
            popularName = jsdo.getOrganization().getPopularName();
        } catch (Exception e) {
            Analytics.handleError(e);
            popularName = "";
        }
        return popularName;
    }

    private String getAddress(JobSourceDO jsdo) {
        String address;
        try {
            // Only the first place is used. Any failure, such as an empty place list, yields "".
            address = jsdo.getPlaces().get(0).getShortFormattedAddress();
        } catch (Exception e) {
            Analytics.handleError(e);
            address = "";
        }
        return address;
    }

    private boolean hasSalaryData(JobSourceDO jsdo) {
        return jsdo.getOffer() != null && jsdo.getOffer().getSalaryDetails()!=null;
    }

    private int getMinSalary(JobSourceDO jsdo) {
        int minSalary;
        try {
            // intValue drops the fraction, so 9999.9 becomes 9999; a null minimum throws and gives
            // 0.
            minSalary = jsdo.getOffer().getSalaryDetails().getMinSalary().intValue();
        } catch (Exception e) {
            Analytics.handleError(e);
            minSalary = 0;
        }
        return minSalary;
    }

    private int getMaxSalary(JobSourceDO jsdo) {
        int maxSalary;
        try {
            // The maximum is read from the offer itself, not from its salary details; a null value
            // gives 0 without reporting an error.
            Double d = jsdo.getOffer().getMaxOfferedSalary();
            maxSalary = d!=null?d.intValue():0;
        } catch (Exception e) {
            Analytics.handleError(e);
            maxSalary = 0;
        }
        return maxSalary;
    }

}
