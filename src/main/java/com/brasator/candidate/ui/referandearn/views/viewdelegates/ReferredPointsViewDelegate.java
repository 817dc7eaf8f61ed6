/*
 * Builds a vertical timeline of reward steps for one referral and shows it in a RecyclerView that
 * does not scroll on its own. onCreate installs a linear layout manager and a
 * VerticalReferralAdapter; bind casts the incoming data to ReferralDO, asks getObjects for the
 * rows and appends them to that adapter, so onCreate has to run before bind. getObjects picks one
 * of five row builders from the stage that ReferralStageUtil reports. Every builder emits rows in
 * the same order: a referred row, an application row, a qualified-lead row when the campaign
 * defines one, then one row per joining reward; they differ in the drawable and transit state of
 * each row.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.ui.referandearn.ReferralStageUtil;
import com.brasator.candidate.ui.referandearn.models.EarnedRewardsDO;
import com.brasator.candidate.ui.referandearn.models.JoiningDO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.models.ReferralPointsInfoVO;
import com.brasator.candidate.ui.referandearn.views.adapters.VerticalReferralAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ReferredPointsViewDelegate extends BaseViewDelegate<ReferAndEarnData> {

    /**
     * Assigned by ReferredPointsViewDelegate_ViewBinding from the root view and set back to null
     * by its unbind, so it is usable only between those two calls.
     */
    @BindView(R.id.rv_referral_points)
    RecyclerView rvPoints;

    /**
     * The root view is the one bound under the name "ReferredPoints"; the context is the activity
     * context used for strings and drawables below.
     */
    @Inject
    public ReferredPointsViewDelegate(@ActivityContext @NonNull Context context, @NonNull @Named("ReferredPoints") View rootView) {
        super(context, rootView);
    }

    @Override
    public void bind(ReferAndEarnData data) {
        // The data must be a ReferralDO at runtime; any other ReferAndEarnData subtype makes this
        // cast throw ClassCastException.
        ReferralDO referralDO = (ReferralDO)data;
        List<Object> list = getObjects(referralDO);
        // Reads back the adapter that onCreate installed; calling bind before onCreate finds no
        // VerticalReferralAdapter here.
        VerticalReferralAdapter verticalReferralAdapter = (VerticalReferralAdapter) rvPoints.getAdapter();
        verticalReferralAdapter.append(list);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvPoints.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list hands scrolling to an enclosing scrolling parent
        // instead of scrolling by itself.
        rvPoints.setNestedScrollingEnabled(false);
        VerticalReferralAdapter verticalReferralAdapter = new VerticalReferralAdapter(this.context);
        rvPoints.setAdapter(verticalReferralAdapter);
    }

    /**
     * Maps the stage reported by ReferralStageUtil to one of five builders: REFERRED,
     * APPLICATION_CREATED, APPLICATION_REJECTED, QUALIFIED_LEAD and JOINED each get their own
     * list, and any other stage returns null.
     */
    public List<Object> getObjects(ReferralDO data) {
        ReferralStageUtil.ReferralStage referralStage = ReferralStageUtil.getReferralStage(data);

        // Switching on a null enum value throws NullPointerException, so getReferralStage must
        // return a stage.
        switch (referralStage) {
            case REFERRED: {
                return referredObjects(data);
            }
            case APPLICATION_CREATED: {
                return applicationCreatedObjects(data);
            }
            case APPLICATION_REJECTED: {
                return applicationRejectedObjects(data);
            }
            case QUALIFIED_LEAD: {
                return qualifiedLeadObjects(data);
            }
            case JOINED: {
                return getJoinedObjects(data);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Nothing is marked done yet: the referred row uses the blue border with transit state 0, and
     * every later row is grey with state 2.
     */
    private List<Object> referredObjects(ReferralDO data) {

        List<Object> list = new ArrayList<>();

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.referred))
                .setContent(context.getString(R.string.referred_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_blue))
                .setTransitState(0)
                .createReferralPointsInfoVO());

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.application_created))
                .setContent(context.getString(R.string.application_created_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                .setTransitState(2)
                .createReferralPointsInfoVO());

        // The qualified-lead row appears only when the campaign defines that reward, and its
        // points are the reward's intValue; without it the list goes straight from the application
        // row to the joining rows.
        if (data.getCampaign().getRewards().getQualifiedLead()  != null) {
            list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                    .setHeader(context.getString(R.string.qualified_lead))
                    .setContent(context.getString(R.string.qualified_lead_content_message))
                    .setPoints(data.getCampaign().getRewards().getQualifiedLead().intValue())
                    .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                    .setTransitState(2)
                    .createReferralPointsInfoVO());
        }

        // A null or empty joining list adds no rows, leaving two or three rows in total.
        List<JoiningDO> joiningList = data.getCampaign().getRewards().getJoining();

        if (joiningList != null && joiningList.size() > 0) {

            for (JoiningDO joiningDO : joiningList) {

                String header;
                String content;
                // days is unboxed for the comparison, so each JoiningDO must carry a non-null day
                // count.
                Long days = joiningDO.getDays();
                // A zero-day reward uses the fixed successfully-joined texts; any other count is
                // passed as the format argument to both strings, so days 30 fills 30 into
                // joined_header_1 and joining_header_2.
                if(days == 0){
                    header = context.getString(R.string.successfully_joined);
                    content = context.getString(R.string.successfully_joined_content_id);
                } else {
                    header = context.getString(R.string.joined_header_1, days);
                    content = context.getString(R.string.joining_header_2, days);
                }
                // getPoints must be non-null because intValue is called on it directly.
                list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                        .setHeader(header)
                        .setContent(content)
                        .setPoints(joiningDO.getPoints().intValue())
                        .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                        .setTransitState(2)
                        .createReferralPointsInfoVO());
            }
        }

        // For a campaign with a qualified-lead reward and two joining rewards this returns five
        // rows.
        return list;
    }

    /**
     * The referred and application-created rows are complete here (green border, transit state 1);
     * the qualified-lead and joining rows stay pending (grey, state 2).
     */
    private List<Object> applicationCreatedObjects(ReferralDO data) {
        List<Object> list = new ArrayList<>();

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.referred))
                .setContent(context.getString(R.string.referred_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                .setTransitState(1)
                .createReferralPointsInfoVO());

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.application_created))
                .setContent(context.getString(R.string.application_created_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                .setTransitState(1)
                .createReferralPointsInfoVO());


        // Same rule as in referredObjects: this row exists only when the campaign sets a
        // qualified-lead reward.
        if (data.getCampaign().getRewards().getQualifiedLead()  != null) {
            list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                    .setHeader(context.getString(R.string.qualified_lead))
                    .setContent(context.getString(R.string.qualified_lead_content_message))
                    .setPoints(data.getCampaign().getRewards().getQualifiedLead().intValue())
                    .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                    .setTransitState(2)
                    .createReferralPointsInfoVO());
        }

        // Joining rows are built exactly as in referredObjects, with one grey row per campaign
        // joining reward.
        List<JoiningDO> joiningList = data.getCampaign().getRewards().getJoining();

        if (joiningList != null && joiningList.size() > 0) {

            for (JoiningDO joiningDO : joiningList) {

                String header;
                String content;
                Long days = joiningDO.getDays();
                if(days == 0){
                    header = context.getString(R.string.successfully_joined);
                    content = context.getString(R.string.successfully_joined_content_id);
                } else {
                    header = context.getString(R.string.joined_header_1, days);
                    content = context.getString(R.string.joining_header_2, days);
                }
                list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                        .setHeader(header)
                        .setContent(content)
                        .setPoints(joiningDO.getPoints().intValue())
                        .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                        .setTransitState(2)
                        .createReferralPointsInfoVO());
            }
        }

        return list;
    }


    /**
     * The referred row is grey with state 2 rather than green, and the second row switches to the
     * rejected texts with the red border and transit state 4; reward rows after it stay grey.
     */
    private List<Object> applicationRejectedObjects(ReferralDO data) {
        List<Object> list = new ArrayList<>();

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.referred))
                .setContent(context.getString(R.string.referred_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                .setTransitState(2)
                .createReferralPointsInfoVO());

        // This is the only builder whose second row uses the application_rejected strings instead
        // of application_created.
        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.application_rejected))
                .setContent(context.getString(R.string.application_rejected_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_red))
                .setTransitState(4)
                .createReferralPointsInfoVO());

        // The qualified-lead and joining rows are still listed after a rejection, all grey with
        // state 2.
        if (data.getCampaign().getRewards().getQualifiedLead()  != null) {
            list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                    .setHeader(context.getString(R.string.qualified_lead))
                    .setContent(context.getString(R.string.qualified_lead_content_message))
                    .setPoints(data.getCampaign().getRewards().getQualifiedLead().intValue())
                    .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                    .setTransitState(2)
                    .createReferralPointsInfoVO());
        }

        List<JoiningDO> joiningList = data.getCampaign().getRewards().getJoining();

        if (joiningList != null && joiningList.size() > 0) {

            for (JoiningDO joiningDO : joiningList) {

                String header;
                String content;
                Long days = joiningDO.getDays();
                if(days == 0){
                    header = context.getString(R.string.successfully_joined);
                    content = context.getString(R.string.successfully_joined_content_id);
                } else {
                    header = context.getString(R.string.joined_header_1, days);
                    content = context.getString(R.string.joining_header_2, days);
                }
                list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                        .setHeader(header)
                        .setContent(content)
                        .setPoints(joiningDO.getPoints().intValue())
                        .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                        .setTransitState(2)
                        .createReferralPointsInfoVO());
            }
        }

        return list;
    }

    /**
     * The referred, application-created and, when present, qualified-lead rows are complete
     * (green, state 1); all joining rows stay grey with state 2.
     */
    private List<Object> qualifiedLeadObjects(ReferralDO data){
        List<Object> list = new ArrayList<>();

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.referred))
                .setContent(context.getString(R.string.referred_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                .setTransitState(1)
                .createReferralPointsInfoVO());

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.application_created))
                .setContent(context.getString(R.string.application_created_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                .setTransitState(1)
                .createReferralPointsInfoVO());


        // Unlike the earlier stages, the qualified-lead row here is green with state 1.
        if (data.getCampaign().getRewards().getQualifiedLead()  != null) {
            list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                    .setHeader(context.getString(R.string.qualified_lead))
                    .setContent(context.getString(R.string.qualified_lead_content_message))
                    .setPoints(data.getCampaign().getRewards().getQualifiedLead().intValue())
                    .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                    .setTransitState(1)
                    .createReferralPointsInfoVO());
        }

        // Joining rewards are not marked earned at this stage, whatever the referral's earned
        // rewards hold.
        List<JoiningDO> joiningList = data.getCampaign().getRewards().getJoining();

        if (joiningList != null && joiningList.size() > 0) {

            for (JoiningDO joiningDO : joiningList) {

                String header;
                String content;
                Long days = joiningDO.getDays();
                if(days == 0){
                    header = context.getString(R.string.successfully_joined);
                    content = context.getString(R.string.successfully_joined_content_id);
                } else {
                    header = context.getString(R.string.joined_header_1, days);
                    content = context.getString(R.string.joining_header_2, days);
                }
                list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                        .setHeader(header)
                        .setContent(content)
                        .setPoints(joiningDO.getPoints().intValue())
                        .setDrawable(context.getResources().getDrawable(R.drawable.border_grey))
                        .setTransitState(2)
                        .createReferralPointsInfoVO());
            }
        }

        return list;
    }

    /**
     * The first rows match qualifiedLeadObjects; only the joining rows differ, since each one is
     * coloured by how many joining rewards the referral has earned.
     */
    private List<Object> getJoinedObjects(ReferralDO data) {

        List<Object> list = new ArrayList<>();

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.referred))
                .setContent(context.getString(R.string.referred_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                .setTransitState(1)
                .createReferralPointsInfoVO());

        list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                .setHeader(context.getString(R.string.application_created))
                .setContent(context.getString(R.string.application_created_content_msg))
                .setPoints(0)
                .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                .setTransitState(1)
                .createReferralPointsInfoVO());


        // A campaign without a qualified-lead reward skips this row even though the referral has
        // joined.
        if (data.getCampaign().getRewards().getQualifiedLead()  != null) {
            list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                    .setHeader(context.getString(R.string.qualified_lead))
                    .setContent(context.getString(R.string.qualified_lead_content_message))
                    .setPoints(data.getCampaign().getRewards().getQualifiedLead().intValue())
                    .setDrawable(context.getResources().getDrawable(R.drawable.border_green))
                    .setTransitState(1)
                    .createReferralPointsInfoVO());
        }

        List<JoiningDO> joiningList = data.getCampaign().getRewards().getJoining();
        // When the campaign has joining rewards, earnedRewardsDO must be non-null; without its
        // joining list every joining row is grey.
        EarnedRewardsDO earnedRewardsDO = data.getEarnedRewards();
        if (joiningList != null && joiningList.size() > 0) {

            for (JoiningDO joiningDO : joiningList) {

                String header;
                String content;
                Long days = joiningDO.getDays();
                if(days == 0){
                    header = context.getString(R.string.successfully_joined);
                    content = context.getString(R.string.successfully_joined_content_id);
                } else {
                    header = context.getString(R.string.joined_header_1, days);
                    content = context.getString(R.string.joining_header_2, days);
                }
                // indexOf returns the position of the first entry equal to joiningDO, which is
                // compared with the earned count: with three campaign joining rewards and two
                // earned, positions 0 and 1 get the green border and state 1 while position 2 gets
                // grey and state 2.
                Drawable drawable;
                int transitState;
                // Joining rewards already earned are shown as completed.
                if(earnedRewardsDO.getJoining() != null
                        && ( joiningList.indexOf(joiningDO) ) < earnedRewardsDO.getJoining().size()) {
                    drawable = context.getResources().getDrawable(R.drawable.border_green);
                    transitState = 1;
                }
                else {
                    drawable = context.getResources().getDrawable(R.drawable.border_grey);
                    transitState = 2;
                }
                // Unlike the other builders, the drawable and transit state come from the earned
                // check above instead of being fixed.
                list.add(new ReferralPointsInfoVO.ReferralPointsVOBuilder()
                        .setHeader(header)
                        .setContent(content)
                        .setPoints(joiningDO.getPoints().intValue())
                        .setDrawable(drawable)
                        .setTransitState(transitState)
                        .createReferralPointsInfoVO());
            }
        }

        // The list always starts with the two fixed rows, so a joined referral yields at least two
        // rows.
        return list;
    }
}
