/*
 * Books a slot. postSlotsData wraps the slot id in a JSON body of the form {"slot": id} and sends
 * it through AasaanServiceImpl's add, using the model given at construction. The SlotsDO answer,
 * or any error, is passed straight to the listener given with that call.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.business.AbstractLogic;
import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.Slot;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsDO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Books an interview slot: posts the slot's id to the model's post URL.
 */
public class SlotTaskImpl extends AbstractLogic<SlotsDO> {

    public SlotTaskImpl(Context context, SlotsDO model) {
        super(context, model);
    }

    /**
     * Each call builds a new service, so separate bookings don't share request state. A
     * JSONException while building the body goes to the listener, and nothing is sent.
     */
    public void postSlotsData(Slot slot, final ViewListener<SlotsDO> viewListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("slot", slot.getId());
        } catch (JSONException e) {
            viewListener.onError(e);
            return;
        }
        CustomService service = new AasaanServiceImpl(context, model);
        service.add(SlotsDO.class, body, new CustomRepoListener<SlotsDO>() {
            @Override
            public void onSuccess(SlotsDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        });
    }
}
