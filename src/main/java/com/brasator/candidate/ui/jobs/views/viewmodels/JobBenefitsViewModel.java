/*
 * Shows a job's benefits as a collapsible list. bind picks the job source from whichever of three
 * data shapes it receives, turns each enabled benefit into a bulleted text row kept in objects,
 * and gives the adapter only a header. Tapping the header expands the adapter with those rows, and
 * the next tap collapses them. Every click from the adapter is also reported as an analytics event
 * built from the bound application or job. init must run before bind, because bind casts and uses
 * the adapter that init installs on rvJd.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.BenefitsDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class JobBenefitsViewModel extends BaseViewModel<JobDetailsData> {

    @BindView(R.id.rv_jd)
    RecyclerView rvJd;

    /**
     * Job source of the item last bound. sendSpecialClick fills it with an empty JobSourceDO when
     * no bind has set it.
     */
    private JobSourceDO source;
    /**
     * Benefit rows built by the latest bind, handed to the adapter each time the header is
     * expanded.
     */
    private ArrayList<Object> objects;
    /**
     * Set only when the bound item is an application, and reset to null for a plain JobDO, so
     * analytics reports the right source.
     */
    private ApplicationDO applicationDO;

    public JobBenefitsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvJd.setLayoutManager(linearLayoutManager);
        // The list's size changes as the header expands and collapses, so it is not declared
        // fixed.
        rvJd.setHasFixedSize(false);
        rvJd.setNestedScrollingEnabled(false);
        JobDetailsAdapter adapter = new JobDetailsAdapter(context);
        rvJd.setAdapter(adapter);
        adapter.getViewClickedObservable()
                .subscribe(obj -> {
                    sendSpecialClick();
                    if (obj instanceof JD_HeaderDO) {
                        JD_HeaderDO header = (JD_HeaderDO) obj;
                        if (header.getState() == JobDetailsAdapter.State.EXPANDED) {
                            header.setState(JobDetailsAdapter.State.COLLAPSED);
                            adapter.collapse();
                        } else {
                            header.setState(JobDetailsAdapter.State.EXPANDED);
                            adapter.expand(objects);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Uses the application's own source when one is bound. Otherwise it wraps the job source in a
     * fresh ApplicationSourceDO, so the same AnalyticsUtil map serves both cases, then tags the
     * page and type.
     */
    public void sendSpecialClick() {
        ApplicationSourceDO applicationSourceDO;
        if(applicationDO != null){
            applicationSourceDO = applicationDO.getSource();
        } else {
            if(source == null){
                source = new JobSourceDO();
            }
            applicationSourceDO = new ApplicationSourceDO();
            applicationSourceDO.setJob(source);
        }
        HashMap map = AnalyticsUtil.applicationJobMap(applicationSourceDO);
        map.put("Page", "Job Details Page");
        map.put("Type", "Job Benefits");
        Analytics.event("Special Click", map);
    }

    void sendClickEvent() {

    }

    /**
     * Accepts a JobDO, an ApplicationVO or an ApplicationDO. Both application forms take the job
     * from the application's source. Each call rebuilds objects from scratch.
     */
    @Override
    public void bind(JobDetailsData obj) {
        if (obj instanceof JobDO) {
            source = ((JobDO) obj).getSource();
            applicationDO = null;
        } else if (obj instanceof ApplicationsData.ApplicationVO) {
            applicationDO = ((ApplicationsData.ApplicationVO) obj).getApplicationDO();
            source = applicationDO.getSource().getJob();
        } else if (obj instanceof ApplicationDO) {
            this.applicationDO = (ApplicationDO) obj;
            source = applicationDO.getSource().getJob();
        }

        BenefitsDO benefitsDO = source.getBenefitsDO();
        this.objects = new ArrayList<>();
        String title;
        // Each flag is a nullable Boolean, and null counts as off.
        if (benefitsDO != null) {
            Boolean pf = benefitsDO.getPf();
            if (pf != null && pf) {
                // PF/ESIC needs only its flag, giving a row of the bullet string followed by "
                // PF/ESIC".
                title = String.format("%s PF/ESIC", getString(R.string.bullet));
                objects.add(new JD_ValueDO(title));
            }
            Boolean incentive = benefitsDO.getIncentive();
            if (incentive != null && incentive) {
                // Incentives and each reimbursement need both the flag and a non-empty detail
                // text. The row reads "<bullet> Incentives : <detail>", and an enabled item with
                // empty text adds nothing.
                String value = benefitsDO.getIncentiveDescription();
                title = String.format("%s Incentives", getString(R.string.bullet));
                if (StringUtils.notEmpty(value)) {
                    value = String.format("%s : %s", title, value);
                    objects.add(new JD_ValueDO(value));
                }
            }
            Boolean mobileReimburse = benefitsDO.getMobileReimbursements();
            if (mobileReimburse != null && mobileReimburse) {
                String value = benefitsDO.getMobileReimbursementsDetails();
                title = String.format("%s Mobile Reimbursement", getString(R.string.bullet));
                if (StringUtils.notEmpty(value)) {
                    value = String.format("%s : %s", title, value);
                    objects.add(new JD_ValueDO(value));
                }
            }

            Boolean travelReimbursements = benefitsDO.getTravelReimbursements();
            if (travelReimbursements != null && travelReimbursements) {
                String value = benefitsDO.getTravelReimbursementsDetails();
                title = String.format("%s Travel Reimbursement", getString(R.string.bullet));
                if (StringUtils.notEmpty(value)) {
                    value = String.format("%s : %s", title, value);
                    objects.add(new JD_ValueDO(value));
                }
            }

            Boolean otherReimbursement = benefitsDO.getOtherReimbursements();
            if (otherReimbursement != null && otherReimbursement) {
                String value = benefitsDO.getOtherReimbursementsDetails();
                title = String.format("%s Other Reimbursement", getString(R.string.bullet));
                if (StringUtils.notEmpty(value)) {
                    value = String.format("%s : %s", title, value);
                    objects.add(new JD_ValueDO(value));
                }
            }

            // When no benefit qualifies, the whole section is hidden and no header is added.
            if (objects.size() == 0) {
                hide();
                return;
            }

            // Only the header goes to the adapter; the rows appear once it is tapped and expanded.
            JD_HeaderDO headerDO = new JD_HeaderDO(context.getString(R.string.job_benefits));
            JobDetailsAdapter adapter = (JobDetailsAdapter) rvJd.getAdapter();
            adapter.addHeader(headerDO);
            rvJd.getAdapter().notifyDataSetChanged();
        }
    }

}
