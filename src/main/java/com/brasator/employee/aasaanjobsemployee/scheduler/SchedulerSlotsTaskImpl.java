/*
 * Loads the slot list for one centre. The constructor stores the centre id and the listener, then
 * starts the request. The request builds the slots URL from the centre id plus the stored auth
 * query, sends a GET through AasaanServiceImpl with the model, and relays the SlotsDO answer or
 * the error unchanged to the view listener.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.business.AbstractLogic;
import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsDO;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

/**
 * Fetches the free interview slots of one centre as soon as it is built; the answer, or the error,
 * goes to viewListener.
 */
public class SchedulerSlotsTaskImpl extends AbstractLogic<CenterDO> {

    private final String centerId;
    private final ViewListener<SlotsDO> viewListener;

    /**
     * The request starts before the constructor returns, so centerId and viewListener must be
     * assigned first, because getSlotsData reads both.
     */
    public SchedulerSlotsTaskImpl(Context context, String centerId, CenterDO model, ViewListener<SlotsDO> viewListener) {
        super(context, model);
        this.centerId = centerId;
        this.viewListener = viewListener;
        getSlotsData();
    }

    private void getSlotsData() {
        // The URL ends in "?" so the auth parameters from SharedPreferenceInfoUtil can be appended
        // directly as the query string.
        String url = "https://api.jobboard.example/api/v1/manpower_office/" + centerId + "/slots/?";
        try {
            url += SharedPreferenceInfoUtil.getAuthUrl(context);
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
            viewListener.onError(e);
            return;
        }
        CustomService service = new AasaanServiceImpl(context, model);
        service.get(SlotsDO.class, new CustomRepoListener<SlotsDO>() {
            @Override
            public void onSuccess(SlotsDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, url, true);
    }
}
