/*
 * Chooses between asking for a version update and letting the flow continue, and reports the
 * choice to the lisatener inherited from UpdateTask. With a network connection, it asks for an
 * update when no update time is stored or when at least one day has passed since that time.
 * Without a connection, it skips the check and proceeds.
 */
package com.brasator.employee.aasaanjobsemployee.core.activities;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.UpdateTimeNotSetException;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.DateUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class UpdateTaskImpl extends UpdateTask {
    protected UpdateTaskImpl(Context context, NotifyUpdateTimeListener lisatener) {
        super(context, lisatener);
    }

    @Override
    protected void checkForUpdateTime(Context context) {
        if (CommonMethodSUtil.isNetworkAvailable(context)) {
            try {
                String updateTime = SharedPreferenceInfoUtil.readUpdateTime(context);
                checkTimeSpan(updateTime);
            } catch (UpdateTimeNotSetException e) {
                // A missing update time is handled the same way as an expired one, so an update is
                // requested.
                lisatener.updateVersion();
            }
        } else {
            lisatener.proceed();
        }
    }

    private void checkTimeSpan(String updateTime) {
        // A difference of 0 days calls proceed, while a difference of 1 or more calls
        // updateVersion.
        if (DateUtil.getDaysDiff(updateTime) >= 1) {
            lisatener.updateVersion();
        } else {
            lisatener.proceed();
        }
    }
}
