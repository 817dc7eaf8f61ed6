/*
 * Shows one "selection criteria" header row in a vertical list. When a row is clicked, it logs an
 * analytics event and opens SelectionCriteriaActivity for the bound job. bind(JobDetailsData)
 * stores the job source that the click handler reads for the job id. bind(ApplicationsData) can
 * supply an application source for the analytics map. bind has to run before a click.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.content.Intent;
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
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.views.activities.SelectionCriteriaActivity;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectionCriteriaViewModel extends BaseViewModel<JobDetailsData> {
    public static final String SELECTION_CRITERIA = "selection_criteria";

    @BindView(R.id.rv_jd)
    RecyclerView rvJd;

    private ApplicationSourceDO appSource;
    private JobSourceDO source;

    public SelectionCriteriaViewModel(@NonNull Context context, @NonNull View parent) {
        super(context, parent);
    }

    @Override
    public void init() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvJd.setLayoutManager(manager);
        rvJd.setHasFixedSize(false);
        rvJd.setNestedScrollingEnabled(false);
        JobDetailsAdapter adapter = new JobDetailsAdapter(context);
        rvJd.setAdapter(adapter);
        // The adapter gets a one-element list holding only the header, with its text taken from
        // the selection_criteria string.
        List<Object> list = new ArrayList<>();
        list.add(new JD_HeaderDO(context.getString(R.string.selection_criteria)));
        adapter.append(list);
        // Any click the adapter reports sends the analytics event first, then starts the activity
        // with source's id as the "jobId" extra. Errors in the stream are only printed.
        adapter.getViewClickedObservable().subscribe(o -> {
            sendSpecial();
            Intent intent = new Intent(context, SelectionCriteriaActivity.class);
            intent.putExtra("jobId", source.getId());
            context.startActivity(intent);
        }, Throwable::printStackTrace);

    }

    /**
     * When no application source was bound, this builds one that wraps only the job source, so the
     * event still carries job fields. That built source stays cached in appSource until
     * bind(ApplicationsData) replaces it.
     */
    public void sendSpecial() {
        if (appSource == null) {
            appSource = new ApplicationSourceDO();
            appSource.setJob(source);
        }
        HashMap map = AnalyticsUtil.applicationJobMap(appSource);
        map.put("Page", "Job Details Page");
        map.put("Type", "Selection Criteria");
        Analytics.event("Special Click", map);
    }

    /**
     * A JobDO gives its source directly. Any other JobDetailsData is cast to ApplicationVO, and
     * the job comes from its application's source. A failed cast or a null along that chain goes
     * to Analytics.handleError and leaves source unchanged.
     */
    @Override
    public void bind(JobDetailsData data) {
        try {
            if (data instanceof JobDO) {
                source = ((JobDO) data).getSource();
            } else {
                source = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getJob();
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }


    /**
     * Takes the source from an ApplicationDO, or else casts to ApplicationVO and uses its
     * application's source. A failure is reported and leaves appSource as it was.
     */
    public void bind(ApplicationsData data) {
        try {
            if (data instanceof ApplicationDO) {
                appSource = ((ApplicationDO) data).getSource();
            } else {
                appSource = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource();
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }
}
