/*
 * Fetches one job's details by id and passes the outcome to the caller's ViewListener. Building
 * the object starts the request, so a caller gets either onSuccess with the parsed JobDetailsDO or
 * onError with the failure, and never has to call fetchJobDetails itself.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobDetailsDO;

public class JobDetailsLogicImpl implements JobDetailsLogic {


    Context context;
    ViewListener viewListener;
    JobDetailsDO jobDetailsDO;

    public JobDetailsLogicImpl(String id, Context context, ViewListener viewListener) {
        this.context = context;
        this.viewListener = viewListener;
        jobDetailsDO = new JobDetailsDO(id);
        // Called last, so that the context, the listener and the id-holding request object that
        // fetchJobDetails reads are already assigned.
        fetchJobDetails();
    }

    @Override
    public void fetchJobDetails() {

        // The service is built around jobDetailsDO, which carries only the id at this point, so
        // the request is made for that job.
        CustomService service = new AasaanServiceImpl(context, jobDetailsDO);

        // Both callbacks forward unchanged, so this class adds no caching or error mapping of its
        // own.
        service.get(JobDetailsDO.class, new CustomRepoListener<JobDetailsDO>() {
            @Override
            public void onSuccess(JobDetailsDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        },true);
    }
}
