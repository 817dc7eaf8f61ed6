/*
 * Callbacks the job-apply screen implements. Through them the presenter reports the apply response
 * or an error, no network, or a job already applied for, or asks the screen to open scheduling or
 * the main screen.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import com.brasator.employee.aasaanjobsemployee.core.BaseView;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;

public interface JobDetailsApplyView extends BaseView<JobApplyResponseDO> {

    void onSuccess(JobApplyResponseDO jobApplyResponseDO);

    @Override
    void onError(Exception ex);

    void navigateToScheduleActivity();

    void navigateToMainActivity();

    @Override
    void toastNetworkUnAvailableError();

    void alreadyAppliedForJob();
}
