/*
 * Fills one referred-job row in a list from a ReferredJobDO. bindData calls six separate binders,
 * and each one looks up its own TextView by id and writes one field of the job. Optional parts of
 * the job are reached through chains of getters wrapped in try/catch, so a missing piece hides
 * only that one view and the rest of the row still binds. Reward points are totalled from the
 * rewards block, and the experience and salary text come from shared formatting helpers that use
 * the holder's context.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.JoiningDO;
import com.brasator.candidate.ui.referandearn.models.LocationPlaceDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.models.ReferredOfferDO;
import com.brasator.candidate.ui.referandearn.models.RewardsDO;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.ExperienceUtil;
import com.brasator.candidate.utils.SalaryUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class ReferredJobViewHolder extends ReactiveViewHolder<ReferredJobDO> {

    @BindView(R.id.bt_refer)
    Button btRefer;

    /**
     * ButterKnife fills this list in the listed order, mixing ids from two R classes. The binders
     * below look views up through findView, not through this list.
     */
    @BindViews({com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title, R.id.tv_refer_points,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_location,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_salary, R.id.tv_experience})
    List<TextView> textViews;

    public ReferredJobViewHolder(Context ctx, View view) {
        super(ctx, view);
    }

    @Override
    protected void bindData(ReferredJobDO data) {
        bindTitle(data);
        bindPoints(data);
        bindCompany(data);
        bindExperience(data);
        bindSalary(data);
        bindLocation(data);
    }

    private void bindTitle(ReferredJobDO data) {
        String title = data.getJob().getTitle();
        TextView textView = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title);
        // The 210 dp limit is converted to pixels for the current screen density and applied again
        // on every bind.
        textView.setMaxWidth((int) DeviceUtils.convertDpToPixel((float)210.0, context));
        textView.setText(title);
    }

    private void bindPoints(ReferredJobDO data) {
        TextView textView = findView(R.id.tv_refer_points);
        // Starts at zero, so a row with no rewards, or with only null amounts, shows "0". Adds the
        // qualified-lead reward and then every joining reward, skipping nulls; for example,
        // qualifiedLead 100 and joining points 50, null and 25 give 175.
        long points = 0;
        RewardsDO rewardsDO = data.getRewards();
        if (rewardsDO != null) {
            Long qualifiedLead = rewardsDO.getQualifiedLead();
            if (qualifiedLead != null) {
                points += qualifiedLead;
            }
            List<JoiningDO> joining = rewardsDO.getJoining();
            if (joining != null && joining.size() > 0) {
                for (JoiningDO joiningDO: joining) {
                    Long joiningPoints = joiningDO.getPoints();
                    if (joiningPoints != null) {
                        points += joiningPoints;
                    }
                }
            }
        }
        textView.setText(String.valueOf(points));
    }

    private void bindCompany(ReferredJobDO data) {
        TextView textView = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org);
        String company;
        try {
            // A null job or organization throws here, and the catch hides the company view.
            company = data.getJob().getOrganization().getPopularName();
            textView.setVisibility(View.VISIBLE);
            textView.setText(company);
        }catch (Exception e) {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindExperience(ReferredJobDO data) {
        TextView textView = findView(R.id.tv_experience);
        try {
            // An exception anywhere in either expectation chain or in formatting hides the view,
            // and so does an empty formatted string.
            Double minExp = data.getJob().getExpectation().getWorkExpRequirementsDO().getMinExperience();
            Double maxExp = (double)data.getJob().getExpectation().getMaxExperience();
            String expString = ExperienceUtil.getExperience(context, minExp, maxExp);
            if (StringUtils.notEmpty(expString)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(expString);
            }else {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindSalary(ReferredJobDO data) {
        TextView textView = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_salary);
        try {
            ReferredOfferDO referredOfferDO = data.getJob().getOffer();
            Long minSalary = referredOfferDO.getMinOfferedSalary();
            Long maxSalary = referredOfferDO.getMaxOfferedSalary();

            // The view is made visible before formatting. A null offer, a null salary bound (the
            // double casts unbox the Long values) or a failure in formatting reaches the catch,
            // which hides it again.
            textView.setVisibility(View.VISIBLE);
            // Salary format code 1 selects "M"; any other code selects "Y".
            String fmt = referredOfferDO.getSalaryFormat() == 1 ? "M" : "Y";
            String salaryString = SalaryUtil.formatSalary(context, (double)minSalary, (double)maxSalary, fmt);
            textView.setText(salaryString);
        }catch (Exception e) {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindLocation(ReferredJobDO data) {
        TextView textView = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location);
        try {
            // Only the first place is shown. A null or empty places list throws, and the location
            // view is hidden.
            LocationPlaceDO locDo = data.getJob().getPlaces().get(0);
            String place = locDo.getPlace().getShortFormattedAddress();
            textView.setVisibility(View.VISIBLE);
            textView.setText(place);
        } catch (Exception e) {
            textView.setVisibility(View.GONE);
        }
    }
}
