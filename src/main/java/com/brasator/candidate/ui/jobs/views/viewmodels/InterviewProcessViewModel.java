/*
 * Shows an interview-process section as a list with one header, and opens the application tracker
 * screen for a result when that header is tapped. init sets up the RecyclerView and adapter,
 * routes header clicks into an Rx chain and then adds the header. bind stores the data through the
 * base class and caches the ApplicationDO when the data is an ApplicationVO. The click chain reads
 * data and applicationDO at tap time, so it always uses the most recent bind.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.app.Activity;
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
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class InterviewProcessViewModel extends BaseViewModel<JobDetailsData> {

    /**
     * Set by bind and null when the bound data is not an ApplicationVO; when null, the click
     * handler builds the tracker source from the job instead.
     */
    private ApplicationDO applicationDO;

    @BindView(R.id.rv_jd)
    RecyclerView rvJd;

    public InterviewProcessViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvJd.setLayoutManager(layoutManager);
        rvJd.setHasFixedSize(false);
        rvJd.setNestedScrollingEnabled(false);

        JobDetailsAdapter adapter = new JobDetailsAdapter(context);
        rvJd.setAdapter(adapter);


        // Only header clicks pass the filter, and each becomes a tracker Intent launched for a
        // result. switchMap drops a pending launch when a new tap arrives. Results are printed to
        // stderr, errors are passed to Analytics, and the subscription is stored in the shared
        // disposables.
        Disposable disposable = adapter.getReactiveViewClickObservable()
                .filter(o -> o instanceof JD_HeaderDO)
                .map(o -> {
                    Intent intent = new Intent(context, ApplicationTrackerActivity.class);
                    // With no application, a new ApplicationSourceDO is sent; it carries the job's
                    // source only when data is a JobDO, and is empty otherwise.
                    if (applicationDO == null) {
                        ApplicationSourceDO asdo = new ApplicationSourceDO();
                        if (data instanceof JobDO)
                            asdo.setJob(((JobDO) data).getSource());
                        intent.putExtra("applicationSource",
                                Parcels.wrap(asdo));
                    } else {
                        intent.putExtra("applicationSource",
                                Parcels.wrap(applicationDO.getSource()));
                    }
                    intent.putExtra("Source",
                            "Job Details Page : Interview Process");
                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .subscribe(System.err::println, Analytics::handleError);
        disposables.add(disposable);

        adapter.addHeader(new JD_HeaderDO(context.getString(R.string.interview_process)));


    }

    @Override
    public void bind(JobDetailsData data) {
        super.bind(data);
        // The cache is reset on every bind, so an earlier application is not reused after a later
        // bind with job-only data.
        if (data instanceof ApplicationsData.ApplicationVO)
            applicationDO = ((ApplicationsData.ApplicationVO) data).getApplicationDO();
        else
            applicationDO = null;
    }
}
