/*
 * Callbacks the job-details screen implements, so the presenter can hand it a fetched
 * JobDetailsDO, a fetch error or a no-network notice.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import com.brasator.employee.aasaanjobsemployee.core.BaseView;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;

public interface JobDetailsDataView extends BaseView<JobDetailsDO> {

    void onSuccess(JobDetailsDO jobDetailsDO);

    @Override
    void onError(Exception ex);

    @Override
    void toastNetworkUnAvailableError();
}
