/*
 * Contract for the layer that does the apply and fetch work behind the presenter. Failed
 * preconditions are reported at once by throwing, and request results arrive later through
 * listeners.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyRequestDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.utils.NetworkUnAvailableException;

public interface JobDetailsInteractor<T> {

    /**
     * The checked exceptions are thrown before any request starts; once a request is sent, the
     * listener's onSuccess or onError reports its outcome.
     */
    void applyForJob(Context context, JobApplyRequestDO requestDO, OnApplyFinishListener onFinishListener) throws UserNotLoggedInException,
            SlotNotBookedException, JobAlreadyAppliedException, NetworkUnAvailableException;

    /**
     * Throws only when there is no network; the server's result goes to the listener.
     */
    void fetchJobDetails(Context context, JobDetailsDO model, OnFetchFinishListener onFinishListener)throws NetworkUnAvailableException;

}
