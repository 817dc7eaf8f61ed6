package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.Date;
import java.util.List;

/**
 * Row for an application with an interview slot; the slot line is hidden when there is no recent
 * slot.
 */
public class TBSI_ViewModel extends BaseViewModel<ApplicationDO> {

    public TBSI_ViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @BindViews({R.id.tv_org, com.brasator.candidate.R.id.tv_fa, com.brasator.candidate.R.id.tv_slot})
    List<TextView> textViews;

    @Override
    public void bind(ApplicationDO applicationDO) {
        super.bind(applicationDO);
        ApplicationSourceDO applicationSourceDO = applicationDO.getSource();
        JobSourceDO jobSourceDO = applicationSourceDO.getJob();

        String org = jobSourceDO.getOrganization().getPopularName();
        ((TextView) findView(R.id.tv_org)).setText(org);
        String fa = jobSourceDO.getTitle();
        ((TextView) findView(com.brasator.candidate.R.id.tv_fa)).setText(fa);

        TextView tvSlot = (TextView) findView(com.brasator.candidate.R.id.tv_slot);

        // A null or empty slot hides the line; any other value must parse with the pattern below.
        String recentSlot = applicationSourceDO.getRecentSlot();
        if(StringUtils.isEmpty(recentSlot)) {
            tvSlot.setVisibility(View.GONE);
        } else {
            tvSlot.setVisibility(View.VISIBLE);
            Date slotDate = DateUtils.stringtoDate(recentSlot, DateUtils.SERVER_FORMAT);
            String time = DateUtils.dateToString(slotDate, "hh:mm a");
            // Formatting and reparsing with the slot's pattern drops milliseconds, so both times
            // share the same precision.
            Date now = DateUtils.stringtoDate(DateUtils.dateToString(new Date(), DateUtils.SERVER_FORMAT), DateUtils.SERVER_FORMAT); // current time without milliseconds
            // Both times are reduced to the start of their calendar day, so the difference counts
            // calendar days. A slot after midnight tonight gives 1, "Tomorrow". A slot earlier
            // today gives 0, "Today".
            Date slotDay = DateUtils.stringtoDate(DateUtils.dateToString(slotDate, "yyyy-MM-dd"), "yyyy-MM-dd");
            Date today = DateUtils.stringtoDate(DateUtils.dateToString(now, "yyyy-MM-dd"), "yyyy-MM-dd");
            long diffInDays = Math.round((slotDay.getTime() - today.getTime()) / 86400000.0);
            String date;
            if (diffInDays == 0) {
                date = "Today";
            } else if (diffInDays == 1) {
                date = "Tomorrow";
            } else {
                date = DateUtils.dateToString(slotDate, "EEE, dd MMM");
            }
            // next_slot takes the day label first and the time second, for example "Today" and
            // "04:30 PM".
            tvSlot.setText(context.getString(com.brasator.candidate.R.string.next_slot, date, time));
        }

    }
}
