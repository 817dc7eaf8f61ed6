/*
 * Shows a job-description section that can collapse: a header row that shows the description text
 * when tapped and hides it when tapped again. init sets up the RecyclerView with a
 * JobDetailsDescriptionAdapter and listens for header clicks. bind finds the job source, builds
 * the rows to show on expand and adds the header. The click handler reads objects at tap time, so
 * it expands whatever the latest bind built.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsDescriptionAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import java.util.ArrayList;

public class JD_DescViewModel extends BaseViewModel<JobDetailsData> {

    /**
     * The rows inserted on expand; bind fills it with one description value, and it stays null
     * until the first bind.
     */
    ArrayList<Object> objects;
    @BindView(R.id.rv_jd)
    RecyclerView rvDesc;

    public JD_DescViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvDesc.setLayoutManager(layoutManager);
        rvDesc.setHasFixedSize(false);
        rvDesc.setNestedScrollingEnabled(false);

        JobDetailsDescriptionAdapter adapter = new JobDetailsDescriptionAdapter(context);
        rvDesc.setAdapter(adapter);


        ((JobDetailsDescriptionAdapter) rvDesc.getAdapter()).getReactiveViewClickObservable()
                .subscribe(o -> {
                    // The tapped header's state is toggled: COLLAPSED becomes EXPANDED and the
                    // adapter inserts objects, and any other state becomes COLLAPSED and the
                    // adapter collapses.
                    if (o instanceof JD_HeaderDO) {
                        JD_HeaderDO jdhdo = (JD_HeaderDO) o;
                        if (jdhdo.getState() == JobDetailsAdapter.State.COLLAPSED) {
                            jdhdo.setState(JobDetailsAdapter.State.EXPANDED);
                            adapter.expand(objects);
                        } else {
                            jdhdo.setState(JobDetailsAdapter.State.COLLAPSED);
                            adapter.collapse();
                        }
                    }
                }, Throwable::printStackTrace);

    }

    @Override
    public void bind(JobDetailsData data) {
        JobSourceDO jsdo;
        // Data that is not a JobDO is cast to ApplicationVO, so any other JobDetailsData type
        // throws ClassCastException here.
        if (data instanceof JobDO) {
            JobDO jobDO = (JobDO) data;
            jsdo = jobDO.getSource();
        } else {
            ApplicationsData.ApplicationVO avo = (ApplicationsData.ApplicationVO) data;
            jsdo = avo.getApplicationDO().getSource().getJob();
        }
        objects = new ArrayList<>();
        // Each bind replaces the list with a new one, and it holds only the job description.
        objects.add(new JD_ValueDO(jsdo.getDescription()));
        ((JobDetailsDescriptionAdapter) rvDesc.getAdapter()).addHeader(new JD_HeaderDO(getString(R.string.job_description)));
    }
}
