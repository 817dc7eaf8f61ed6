/*
 * Fills one interview step of an application tracker. bindData reads the tracker's interview and
 * sets the type label, icon and location visibility, the date and time range, the address for
 * face-to-face interviews and the point-of-contact row. It then attaches a click handler that
 * opens map directions to the interview place. Views come from the Butter Knife binding class,
 * which must run before bindData.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.home.models.PocDO;
import com.brasator.candidate.utils.DateUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Date;
import java.util.Locale;

/**
 * Tracker row for an interview step, with view fields injected by
 * TrackerInterviewViewHolder_ViewBinding.
 */
public class TrackerInterviewViewHolder extends AbstractTrackerViewHolder {

    /**
     * Container for the contact's name and mobile, hidden when no contact number exists.
     */
    @BindView(R.id.ll_poc_details)
    LinearLayout llPocDetails;

    @BindView(R.id.tv_interview_type)
    TextView tvInterviewType;

    @BindView(R.id.tv_interview_date)
    TextView tvInterviewDate;

    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;

    /**
     * Location block shown only for face-to-face interviews, as set in setupInterviewType.
     */
    @BindView(R.id.ll_interview_location)
    LinearLayout llLocation;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_poc_name)
    TextView tvPocName;

    @BindView(R.id.tv_poc_mobile)
    TextView tvPocMobile;

    /**
     * Tapping this view opens map directions to the interview place.
     */
    @BindView(R.id.ll_directions)
    LinearLayout llDirection;

    @BindView(R.id.iv_interview_icon)
    ImageView ivInterviewIcon;

    public TrackerInterviewViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationTrackerItem tracker) {
        // Without an interview every interview view keeps its previous content; only the click
        // handler below is attached.
        if (tracker.getInterview() != null) {
            setupInterviewType(tracker.getInterview().getInterviewSlot().getInterviewType());

            // A missing duration or lower bound only skips the date text, so the rest of the
            // binding still runs.
            try {
                // Pattern gives a two-digit day, full month name, four-digit year and abbreviated
                // weekday.
                tvInterviewDate.setText(DateFormat.format("dd MMMM yyyy, E", tracker.getInterview().getDuration().getLower()));

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // The time range is guarded separately, so a missing end time does not hide the date
            // already set.
            try {
                tvInterviewTime.setText(getSliceDisplay(tracker.getInterview().getDuration().getLower(), tracker.getInterview().getDuration().getUpper()));

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The address is bound only for face-to-face interviews, matching the case that makes
            // llLocation visible.
            if (tracker.getInterview().getInterviewSlot().getInterviewType().equals("FACE")) {
                bindLocation(tracker);
            }

            // The contact row is shown only when a contact number exists; a name alone does not
            // show it.
            if (tracker.getInterview().getInterviewSlot().getPoc() != null && tracker.getInterview().getInterviewSlot().getPoc().getContact() != null) {
                llPocDetails.setVisibility(View.VISIBLE);
                bindPOC(tracker.getInterview().getInterviewSlot().getPoc());
            } else {
                llPocDetails.setVisibility(View.GONE);
            }
        }
        // The place location is a "lat,lon" string split on the comma; the two parts fill the
        // daddr query of a maps URL opened with ACTION_VIEW, and errors in the stream go to
        // Analytics.handleError.
        RxView.clicks(llDirection)
                .subscribe(o -> {
                    String[] latLonStr = tracker.getInterview().getLocation().getPlace().getLocation().split(",");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://maps.google.com/maps?daddr=%s,%s", latLonStr[0], latLonStr[1])));
                    context.startActivity(intent);
                }, Analytics::handleError);
    }

    private void setupInterviewType(String interviewType) {
        // Types other than VID, TELE and FACE change nothing, so the label, location visibility
        // and icon keep their earlier values.
        switch (interviewType) {
            case "VID":
                tvInterviewType.setText(context.getResources().getString(R.string.video_interview));
                llLocation.setVisibility(View.GONE);
                ivInterviewIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_skype));
                break;
            case "TELE":
                tvInterviewType.setText(context.getResources().getString(R.string.telephonic_interview));
                llLocation.setVisibility(View.GONE);
                ivInterviewIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_call));
                break;
            case "FACE":
                tvInterviewType.setText(context.getResources().getString(R.string.face_to_face));
                llLocation.setVisibility(View.VISIBLE);
                ivInterviewIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.face_to_face));
                break;
        }
    }

    /**
     * Formats both ends with DateUtil.PRETTY_TIME_FORMAT and joins them as "start - end"; static
     * so other code can reuse it.
     */
    public static String getSliceDisplay(Date sliceStart, Date sliceEnd) {
        String fd = DateUtil.dateToString(sliceStart, DateUtil.PRETTY_TIME_FORMAT);
        String td = DateUtil.dateToString(sliceEnd, DateUtil.PRETTY_TIME_FORMAT);
        return String.format(Locale.ENGLISH, "%s - %s", fd, td);
    }

    private void bindLocation(ApplicationTrackerItem tracker) {
        tvAddress.setText(tracker.getInterview().getLocation().getAddress());
    }

    /**
     * Null name or contact leaves that text view unchanged rather than clearing it.
     */
    private void bindPOC(PocDO poc) {
        if (poc.getName() != null) {
            tvPocName.setText(poc.getName());
        }

        if (poc.getContact() != null) {
            tvPocMobile.setText(poc.getContact());
        }
    }
}
