/*
 * Listener for an apply. The interactor calls only onSuccess and onError. The presenter, which
 * implements this interface, calls the other methods itself when it catches the matching
 * exception.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import com.brasator.employee.aasaanjobsemployee.core.BaseOnFinishListener;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;

public interface OnApplyFinishListener extends BaseOnFinishListener<JobApplyResponseDO> {

    void onSuccess(JobApplyResponseDO responseDO);

    void userNotLoggedInError();

    void slotNotBookedError();

    @Override
    void onError(Exception ex);

    void alreadyAppliedForJob();

    @Override
    void networkUnAvailableError();
}
