/*
 * Binds an ApplicationDO whose source holds a job and an interview into six text views. They show
 * the organisation name, a slot string built from the interview duration, the first job place, and
 * the day number, weekday and month of the slot's start. Only the location lookup is guarded, so a
 * missing job, organisation, interview or duration throws out of bind.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.DurationDO;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import java.util.Date;
import java.util.List;

public class SFI_ViewModel extends BaseViewModel<ApplicationDO> {
    @BindViews({R.id.tv_date, R.id.tv_day, R.id.tv_month, com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
            R.id.tv_time, com.brasator.employee.aasaanjobsemployee.R.id.tv_location})
    List<TextView> textViews;

    public SFI_ViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(ApplicationDO applicationDO) {
        ApplicationSourceDO asdo = applicationDO.getSource();

        String org = asdo.getJob().getOrganization().getPopularName();
        ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org)).setText(org);

        DurationDO duration = asdo.getInterview().getDuration();
        // Both duration bounds are formatted with DateUtil.FORMAT_DATE_TIME and handed to
        // prettyConstructSlotDate, which builds the text shown in tv_time.
        String time = DateUtil.prettyConstructSlotDate(DateUtil.dateToString(duration.getLower(), DateUtil.FORMAT_DATE_TIME), DateUtil.dateToString(duration.getUpper(), DateUtil.FORMAT_DATE_TIME));
        ((TextView) findView(R.id.tv_time)).setText(time);
        String location = "";
        // A null or empty places list throws inside the try, and the location view then shows the
        // empty string set just above.
        try {
            PlaceDO place = asdo.getJob().getPlaces().get(0);
            location = place.getShortFormattedAddress();
        } catch (Exception e) {
            // no place available, location stays empty
        }
        ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location)).setText(location);
        // The calendar tiles come from the lower bound only. A start on day 5 of a month gives
        // "05" from dd, while EEE and MMM give abbreviations that follow the device locale and are
        // upper-cased below.
        Date date = duration.getLower();
        String dateString = (String) DateFormat.format("EEE", date);
        String dateNumber = (String) DateFormat.format("dd", date);
        String monthString = (String) DateFormat.format("MMM", date);
        ((TextView) findView(R.id.tv_date)).setText(dateNumber);
        ((TextView) findView(R.id.tv_day)).setText(dateString.toUpperCase());
        ((TextView) findView(R.id.tv_month)).setText(monthString.toUpperCase());
    }
}
