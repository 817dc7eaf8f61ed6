/*
 * Shows an interview card for an application at the SFI stage: the organization, the time slot,
 * the first place's address, and the interview date split into day number, weekday and month. The
 * constructor turns clicks on the calendar block into true values on calenderSubject until the
 * view detaches. JD_ViewModelManager hands that stream out through getCalendarObservable. bind
 * shows the card only for SFI_VO data and hides it for anything else.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.DurationDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class JD_SFIViewModel extends BaseViewModel<JobDetailsData> {

    @BindViews({R.id.tv_date, R.id.tv_day, R.id.tv_month, com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
            R.id.tv_time, com.brasator.employee.aasaanjobsemployee.R.id.tv_location})
    List<TextView> textViews;

    /**
     * A PublishSubject passes each click only to subscribers present at that moment; earlier
     * clicks are not replayed.
     */
    private final PublishSubject<Boolean> calenderSubject = PublishSubject.create();

    public JD_SFIViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);

        // The subscription ends when the root view detaches, so later clicks emit nothing. Click
        // errors go to Analytics.
        RxView.clicks(view.findViewById(R.id.ll_calender))
                .takeUntil(RxView.detaches(view))
                .subscribe(o -> {
                    calenderSubject.onNext(true);
                }, Analytics::handleError);
    }

    @Override
    public void bind(JobDetailsData data) {
        if (data instanceof ApplicationsData.SFI_VO) {
            show();
            ApplicationsData.SFI_VO vo = (ApplicationsData.SFI_VO) data;
            // No try covers these lookups, so source, job, organization, interview and duration
            // must all be non-null or bind throws.
            ApplicationSourceDO asDO = vo.getApplicationDO().getSource();
            JobSourceDO job = asDO.getJob();
            String organizationName = job.getOrganization().getPopularName();

            TextView tvOrganization = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org);
            tvOrganization.setText(organizationName);

            DurationDO interviewDuration = asDO.getInterview().getDuration();
            // Both bounds are turned into FORMAT_DATE_TIME strings before prettyConstructSlotDate
            // builds the slot text.
            String timeSlot = DateUtil.prettyConstructSlotDate(
                    DateUtil.dateToString(interviewDuration.getLower(), DateUtil.FORMAT_DATE_TIME),
                    DateUtil.dateToString(interviewDuration.getUpper(), DateUtil.FORMAT_DATE_TIME));
            TextView tvTime = findView(R.id.tv_time);
            tvTime.setText(timeSlot);

            String location = "";

            try {
                // A null place list, an empty list or a null first place all end in the catch.
                PlaceDO place = job.getPlaces().get(0);
                location = place.getFormattedAddress();
            } catch (Exception e) {
                // no place available: the location stays blank
            }

            TextView tvLocation = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location);
            tvLocation.setText(location);

            // The date tiles use the interview's lower bound. For a start on the 5th of March, dd
            // gives 05 and MMM gives a short month name such as Mar, shown upper-cased as MAR. Day
            // and month names follow the device locale.
            Date date = interviewDuration.getLower();
            CharSequence day = DateFormat.format("EEE", date);
            CharSequence dayNum = DateFormat.format("dd", date);
            CharSequence month = DateFormat.format("MMM", date);

            TextView tvDate = findView(R.id.tv_date);
            tvDate.setText(dayNum);

            TextView tvDay = findView(R.id.tv_day);
            tvDay.setText(day.toString().toUpperCase());

            TextView tvMonth = findView(R.id.tv_month);
            tvMonth.setText(month.toString().toUpperCase());

        } else {
            hide();
        }
    }

    /**
     * Exposed as an Observable, so callers can subscribe but cannot push values.
     */
    public Observable<Boolean> getCalenderSubject() {
        return calenderSubject;
    }

}
