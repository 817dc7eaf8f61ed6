/*
 * Shows a job's recruiter-specified shifts as a list that expands and collapses under an
 * office-timing header. init attaches a JobDetailsAdapter to rvJd and listens for header clicks.
 * bind formats the shifts into objects and adds the header. Expanding hands objects to the adapter
 * and logs an analytics click. bind reads the adapter back from rvJd, so init must run first.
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
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.ShiftDO;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfficeTimingsViewModel extends BaseViewModel<JobDetailsData> {

    @BindView(R.id.rv_jd)
    RecyclerView rvJd;

    /**
     * Formatted shift rows from the last non-empty bind; they reach the adapter only when the
     * header is expanded.
     */
    private ArrayList<Object> objects;

    public OfficeTimingsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvJd.setLayoutManager(linearLayoutManager);
        rvJd.setHasFixedSize(false);
        rvJd.setNestedScrollingEnabled(false);
        JobDetailsAdapter adapter = new JobDetailsAdapter(context);
        rvJd.setAdapter(adapter);

        adapter.getViewClickedObservable().subscribe(object -> {
            if (object instanceof JD_HeaderDO) {
                JD_HeaderDO headerDO = (JD_HeaderDO) object;
                // Only JD_HeaderDO clicks are handled. A collapsed header expands and logs a click
                // event, and any other state collapses it.
                if (headerDO.getState() == JobDetailsAdapter.State.COLLAPSED) {
                    headerDO.setState(JobDetailsAdapter.State.EXPANDED);
                    adapter.expand(objects);
                    sendOfficeTimingClickEvent();
                } else {
                    headerDO.setState(JobDetailsAdapter.State.COLLAPSED);
                    adapter.collapse();
                }

            }
        }, Analytics::handleError);
    }

    @Override
    public void bind(JobDetailsData data) {
        List<ShiftDO> recruiter_specified_shifts;
        // A JobDO carries its shifts on its source. Any other data is cast to
        // ApplicationsData.ApplicationVO, and the shifts come from the job of its application.
        if (data instanceof JobDO) {
            recruiter_specified_shifts = ((JobDO) data).getSource().getShifts();
        }
        else {
            recruiter_specified_shifts = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getJob().getShifts();
        }

        // When there are no shifts, the section is hidden, objects keeps its earlier value and no
        // header is added, so there is nothing to expand.
        if (recruiter_specified_shifts != null && recruiter_specified_shifts.size() > 0) {
            objects = new ArrayList<>();
            for (ShiftDO sdo : recruiter_specified_shifts) {
                // Times are read as HH:mm:ss and shown as hh:mm a. A shift from 09:00:00 to
                // 18:00:00 gives the row 09:00 AM - 06:00 PM in an English locale.
                String start_time = DateUtils.getFormattedDateTime(sdo.getWorkStartTime(), "HH:mm:ss", "hh:mm a");
                String end_time = DateUtils.getFormattedDateTime(sdo.getWorkEndTime(), "HH:mm:ss", "hh:mm a");
                objects.add(new JD_ValueDO(String.format("%s - %s", start_time, end_time)));
            }
            ((JobDetailsAdapter) rvJd.getAdapter()).addHeader(new JD_HeaderDO(context.getString(R.string.office_timing)));
        } else {
            hide();
        }
    }

    private void sendOfficeTimingClickEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Type", "Office Timings");
        params.put("Page", "Job Details Page");
        Analytics.event("Clicks", params);
    }

}
