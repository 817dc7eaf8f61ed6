/*
 * Listener for a details fetch. The interactor calls onSuccess or onError, and the presenter's
 * anonymous implementation forwards each to the data view.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import com.brasator.employee.aasaanjobsemployee.core.BaseOnFinishListener;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;

public interface OnFetchFinishListener extends BaseOnFinishListener<JobDetailsDO> {

    void onSuccess(JobDetailsDO jobDetailsDO);

    @Override
    void onError(Exception ex);

    @Override
    void networkUnAvailableError();
}
