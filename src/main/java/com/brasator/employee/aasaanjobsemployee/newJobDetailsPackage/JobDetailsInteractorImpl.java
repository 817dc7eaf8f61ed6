/*
 * Carries out the apply and fetch work. Each method checks its preconditions in a fixed order and
 * throws a checked exception on the first one that fails. Otherwise it sends the request through a
 * new CustomServiceImpl and relays that service's callback to the caller's listener. Applying also
 * looks in the local AppliedHistory table and refuses any job already recorded there. No state is
 * kept between calls.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyRequestDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.NetworkUnAvailableException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class JobDetailsInteractorImpl implements JobDetailsInteractor {

    @Override
    public void applyForJob(Context context, JobApplyRequestDO requestDO, final OnApplyFinishListener onFinishListener) throws UserNotLoggedInException, SlotNotBookedException, JobAlreadyAppliedException, NetworkUnAvailableException {
        // The checks run network, login, slot or video, then local history; the caller sees only
        // the first that fails, so reordering them changes which error the user gets.
        if (!CommonMethodSUtil.isNetworkAvailable(context)) throw new NetworkUnAvailableException();
        if (!SharedPreferenceInfoUtil.isLoggedIn(context)) throw new UserNotLoggedInException();
        // A booked slot or a recorded video is each enough to proceed; the apply is refused only
        // when both are missing.
        if (!SharedPreferenceInfoUtil.isSlotBooked(context) && !SharedPreferenceInfoUtil.isVideoRecorded(context)
                )
            throw new SlotNotBookedException();

        // Finally Check In Local DB If the entry is present or not. If the applied history is present, then already applied for job
        if (alreadyAppliedForJob(requestDO)) throw new JobAlreadyAppliedException();

        // The request object goes both to the service constructor and to add; the parsed
        // JobApplyResponseDO is handed unchanged to the listener.
        CustomService service = new CustomServiceImpl(context, requestDO);
        service.add(JobApplyResponseDO.class, requestDO, new CustomRepoListener<JobApplyResponseDO>() {
            @Override
            public void onSuccess(JobApplyResponseDO jobApplyResponseDO) {
                onFinishListener.onSuccess(jobApplyResponseDO);
            }

            @Override
            public void onError(Exception e) {
                onFinishListener.onError(e);
            }
        });
    }

    /**
     * True when AppliedHistory has a row keyed by this job's id, like the one the presenter writes
     * after a successful apply.
     */
    private boolean alreadyAppliedForJob(JobApplyRequestDO model) {
        // The id is the last path segment. "/api/v1/job_posting/42/" splits to "", "api", "v1",
        // "job_posting", "42" because split drops trailing empty strings, giving key 42. A
        // non-numeric last segment makes Long.valueOf throw NumberFormatException.
        AppliedHistory appliedHistory = App.getDaoSession().getAppliedHistoryDao().load(Long.valueOf(model.getJob().split("/")[model.getJob().split("/").length - 1]));
        return appliedHistory != null;
    }

    @Override
    public void fetchJobDetails(Context context, JobDetailsDO jobDetailsDO, final OnFetchFinishListener onFinishListener) throws NetworkUnAvailableException {
        if (!CommonMethodSUtil.isNetworkAvailable(context)) throw new NetworkUnAvailableException();

        // Fetching needs only a network; the service reads its target from the get URL the
        // presenter set on jobDetailsDO.
        CustomService service = new CustomServiceImpl(context, jobDetailsDO);
        service.get(JobDetailsDO.class, new CustomRepoListener<JobDetailsDO>() {
            @Override
            public void onSuccess(JobDetailsDO jobDetailsDO) {
                onFinishListener.onSuccess(jobDetailsDO);
            }

            @Override
            public void onError(Exception e) {
                onFinishListener.onError(e);
            }
        });
    }

}
