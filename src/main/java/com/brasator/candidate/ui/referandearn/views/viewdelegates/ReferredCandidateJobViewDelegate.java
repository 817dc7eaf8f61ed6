/*
 * Fills one job card for a referral. bind casts the data to ReferralDO, takes the campaign's job,
 * stores its id, and sets the title, organization, experience, salary and location text views in
 * the item view. Each field except the title sits in its own try block, so a missing part or a
 * failure hides only that view instead of aborting bind. The view-details button later opens
 * JobDetailsActivity with the stored jobId.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.referandearn.models.LocationPlaceDO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobSourceDO;
import com.brasator.candidate.ui.referandearn.models.ReferredOfferDO;
import com.brasator.candidate.utils.ExperienceUtil;
import com.brasator.candidate.utils.SalaryUtil;
import com.brasator.candidate.utils.StringUtils;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ReferredCandidateJobViewDelegate extends BaseViewDelegate<ReferAndEarnData> {

  @BindViews({R.id.tv_job_title, R.id.tv_org, R.id.tv_location, R.id.tv_salary, com.brasator.candidate.R.id.tv_experience})
  List<TextView> textViews;

  /**
   * Starts empty so that a click before any bind does nothing. bind overwrites it with the job's
   * id.
   */
  public String jobId = "";

  @Inject
  public ReferredCandidateJobViewDelegate(@ActivityContext @NonNull Context context,
                                          @Named("ReferredCandidateJob") @NonNull View itemView) {
    super(context, itemView);
  }

  @OnClick(com.brasator.candidate.R.id.bt_view_details)
  public void openJobDetails() {
    if (StringUtils.notEmpty(jobId)) {

      Intent intent = new Intent(context, JobDetailsActivity.class);
      intent.putExtra("jobId", jobId);
      intent.putExtra("clickSource", "Referred Application Page");
      context.startActivity(intent);
    }
  }

  @Override
  public void bind(ReferAndEarnData data) {
    // This throws ClassCastException if the data is not a ReferralDO. The campaign and job lookups
    // have no guard either, so a null at either step fails here.
    ReferralDO referalDO = (ReferralDO) data;
    ReferredJobSourceDO job = referalDO.getCampaign().getJob();

    jobId = job.getId();

    String jobTitle = job.getTitle();
    TextView tvJobTitle = (TextView) findView(R.id.tv_job_title);
    tvJobTitle.setText(jobTitle);

    TextView tvOrganization = (TextView) findView(R.id.tv_org);

    try {
      String organization = job.getOrganization().getPopularName();
      tvOrganization.setVisibility(View.VISIBLE);
      tvOrganization.setText(organization);
    } catch (Exception e) {
      tvOrganization.setVisibility(View.GONE);
    }

    TextView tvExp = (TextView) findView(com.brasator.candidate.R.id.tv_experience);

    try {
      Double minExp = job.getExpectation().getWorkExpRequirementsDO().getMinExperience();
      // Max experience comes from the expectation itself, while min comes from its
      // work-requirements object. A null anywhere on either chain, including unboxing for the
      // cast, falls into the catch and hides the view.
      Double maxExp = (double) job.getExpectation().getMaxExperience();
      String exp = ExperienceUtil.getExperience(context, minExp, maxExp);
      if (StringUtils.notEmpty(exp)) {
        tvExp.setVisibility(View.VISIBLE);
        tvExp.setText(exp);
      } else {
        tvExp.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      tvExp.setVisibility(View.GONE);
    }

    TextView tvSalary = (TextView) findView(R.id.tv_salary);

    try {
      ReferredOfferDO offerDO = job.getOffer();
      // Unboxing a null min or max salary in the double casts below throws, and the catch then
      // hides the salary view.
      Long minSalary = offerDO.getMinOfferedSalary();
      Long maxSalary = offerDO.getMaxOfferedSalary();
      // A salary format of 1 maps to "M" and any other value maps to "Y"; for example, 2 gives
      // "Y".
      String salaryFormat = offerDO.getSalaryFormat() == 1 ? "M" : "Y";

      tvSalary.setVisibility(View.VISIBLE);
      tvSalary.setText(SalaryUtil.formatSalary(context, (double) minSalary, (double) maxSalary, salaryFormat));
    } catch (Exception e) {
      tvSalary.setVisibility(View.GONE);
    }

    TextView tvLocation = (TextView) findView(R.id.tv_location);

    try {
      List<?> locationPlaceDOList = job.getPlaces();
      // Only the first place is shown. An empty list throws IndexOutOfBoundsException, which hides
      // the location view.
      LocationPlaceDO locationPlaceDO = (LocationPlaceDO) locationPlaceDOList.get(0);
      String location = locationPlaceDO.getPlace().getShortFormattedAddress();
      tvLocation.setVisibility(View.VISIBLE);
      tvLocation.setText(location);
    } catch (Exception e) {
      tvLocation.setVisibility(View.GONE);
    }
  }
}
