/*
 * Binds one referral record into a row: the referee's name, the organisation's popular name, a
 * stage label, an earned-over-maximum points line, and a row of progress bars rebuilt inside the
 * container on every bind. The stage from ReferralStageUtil chooses the label and the colour of
 * each bar. The campaign's rewards give the maximum points and the number of joining bars. The
 * referral's earned rewards give the earned points and how many joining bars turn green. The
 * annotated fields are assigned by MyReferralDataViewHolder_ViewBinding.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.ReferralStageUtil;
import com.brasator.candidate.ui.referandearn.models.EarnedRewardsDO;
import com.brasator.candidate.ui.referandearn.models.JoiningDO;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.models.RewardsDO;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class MyReferralDataViewHolder extends ReactiveViewHolder<ReferralDO> {

    /**
     * Bar backgrounds: blue marks the bar of the stage the referral is in now, grey a step not
     * reached or rejected, and green a step already passed.
     */
    @BindDrawable(R.drawable.border_green) Drawable borderGreen;
    @BindDrawable(R.drawable.border_blue) Drawable borderBlue;
    @BindDrawable(R.drawable.border_grey) Drawable borderGrey;

    @BindView(R.id.referral_container) LinearLayout llContainer;

    /**
     * Bound as one list, but bindData looks each text view up again with findView and does not
     * read this list.
     */
    @BindViews({
            R.id.tv_name,
            R.id.tv_job_role_org,
            R.id.tv_stage,
            R.id.tv_points,
    }) List<TextView> textViews;

    public MyReferralDataViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ReferralDO rdo) {
        // The holder is reused, so the bars from the previous bind are removed before a fresh set
        // is appended.
        llContainer.removeAllViews();

        // set name
        TextView tvName = findView(R.id.tv_name);
        String refereeFirstName = rdo.getReferee().getFirstName() ;
        String refereeLastName = rdo.getReferee().getLastName() ;
        // Only non-empty parts are joined. First and last give "First Last", first alone gives
        // "First " with a trailing space, last alone gives "Last", and neither gives an empty
        // string.
        String name = "";
        name = StringUtils.notEmpty(refereeFirstName)?String.format("%s%s ", name, refereeFirstName):name;
        name = StringUtils.notEmpty(refereeLastName)?String.format("%s%s", name, refereeLastName):name;
        tvName.setText(name);

        // set job role org
        TextView tvJobRoleOrg = findView(R.id.tv_job_role_org);
        tvJobRoleOrg.setText(rdo.getCampaign().getJob().getOrganization().getPopularName());

        // 16dp in pixels, used below both as each bar's height and as its right margin.
        float marginInPx = DeviceUtils.convertDpToPixel(16F, context);

        // set stage
        TextView tvStage = findView(R.id.tv_stage);

        // The same stage value picks the label here and the bar colours further down.
        ReferralStageUtil.ReferralStage stage = ReferralStageUtil.getReferralStage(rdo);
        String stageString = "";
        EarnedRewardsDO earnedRewards = rdo.getEarnedRewards();

        // An exception while building the label is printed and leaves the label empty. This
        // happens, for example, with a null stage or a JOINED referral whose earned joining list
        // is null or empty.
        try {
            switch (stage) {
                case REFERRED: stageString = "Referred"; break;
                case QUALIFIED_LEAD: stageString = "Qualified Lead"; break;
                case APPLICATION_CREATED: stageString = "Application Created"; break;
                case APPLICATION_REJECTED: stageString = "Application Rejected"; break;
                case JOINED: {
                    List<JoiningDO> joining = earnedRewards.getJoining();
                    // Uses the days of the last earned joining entry, so entries for 30 and 60
                    // days give "Completion of 60 days".
                    stageString = "Completion of " + joining.get(joining.size() - 1).getDays() + " days";
                } break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvStage.setText(stageString);


        // set points
        long maxEarningPoints = 0L;

        // The maximum is the campaign's qualified-lead reward plus every joining reward, so 100 +
        // 200 + 300 gives 600.
        RewardsDO rewards = rdo.getCampaign().getRewards();
        maxEarningPoints += rewards.getQualifiedLead();
        if (rewards.getJoining() != null) {
            for (JoiningDO joiningDO : rewards.getJoining()) {
                maxEarningPoints += joiningDO.getPoints();
            }
        }


        // Earned points add the earned qualified-lead reward and each earned joining reward and
        // skip null values. With no earned rewards the total stays 0.
        long earnedPoints = 0L;
        if (earnedRewards != null) {
            Long qualifiedLeadPoints = earnedRewards.getQualifiedLead();
            if (qualifiedLeadPoints != null) {
                earnedPoints += qualifiedLeadPoints;
            }
            List<JoiningDO> joining = earnedRewards.getJoining();
            if (joining != null && joining.size() > 0) {
                for (JoiningDO joiningDO : joining) {
                    Long aLong = joiningDO.getPoints();
                    if (aLong != null) earnedPoints += aLong;
                }
            }
        }

        TextView tvPoints = findView(R.id.tv_points);
        // Shown as earned over maximum, for example "100 / 600".
        tvPoints.setText(String.format("%d / %d", earnedPoints, maxEarningPoints));

        // referral bar
        View v0 = new View(context);
        // Zero width with weight 1 makes every bar take an equal share of the container width.
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(0, (int) marginInPx, 1f);
        params0.setMargins(0, 0, (int) marginInPx, 0);
        v0.setLayoutParams(params0);

        // Referral bar: blue while only referred, grey when rejected, green for every other stage.
        if (stage == ReferralStageUtil.ReferralStage.REFERRED) {
            v0.setBackground(borderBlue);
        } else if (stage == ReferralStageUtil.ReferralStage.APPLICATION_REJECTED){
            v0.setBackground(borderGrey);
        } else {
            v0.setBackground(borderGreen);
        }

        llContainer.addView(v0);

        // application bar
        View v1 = new View(context);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, (int) marginInPx, 1f);
        params1.setMargins(0, 0, (int) marginInPx, 0);
        v1.setLayoutParams(params0);
        // Application bar: blue once the application exists, grey while only referred or rejected,
        // green for qualified lead and joined.
        if (stage == ReferralStageUtil.ReferralStage.APPLICATION_CREATED) {
            v1.setBackground(borderBlue);
        } else if (stage == ReferralStageUtil.ReferralStage.REFERRED
                || stage == ReferralStageUtil.ReferralStage.APPLICATION_REJECTED) {
            v1.setBackground(borderGrey);
        } else {
            v1.setBackground(borderGreen);
        }

        llContainer.addView(v1);

        // qualified lead bar
        View v2 = new View(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, (int) marginInPx, 1f);
        params2.setMargins(0, 0, (int) marginInPx, 0);
        v2.setLayoutParams(params0);
        // Turns green only once the qualified-lead or joined stage is reached.
        if (stage == ReferralStageUtil.ReferralStage.QUALIFIED_LEAD
                || stage == ReferralStageUtil.ReferralStage.JOINED) {
            v2.setBackground(borderGreen);
        } else {
            v2.setBackground(borderGrey);
        }

        llContainer.addView(v2);

        // One extra bar for each joining reward the campaign defines.
        if (rewards.getJoining() != null && rewards.getJoining().size() > 0) {
            List<JoiningDO> joining = rewards.getJoining();
            for (int pos = 0; pos < joining.size(); pos++) {
                // joining milestone bar
                View ve = new View(context);
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, (int) marginInPx, 1f);
                params3.setMargins(0, 0, (int) marginInPx, 0);
                ve.setLayoutParams(params0);
                llContainer.addView(ve);

                // While JOINED, the first n joining bars are green, where n is the size of the
                // earned joining list. With 3 campaign milestones and 2 earned, the bars are
                // green, green, grey. Any other stage leaves all joining bars grey.
                if (stage == ReferralStageUtil.ReferralStage.JOINED) {
                    if (earnedRewards != null && earnedRewards.getJoining() != null) {
                        if (pos < earnedRewards.getJoining().size()) {
                            ve.setBackground(borderGreen);
                        } else {
                            ve.setBackground(borderGrey);
                        }
                    } else ve.setBackground(borderGrey);
                } else ve.setBackground(borderGrey);
            }
        }
    }
}
