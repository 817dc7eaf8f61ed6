package com.brasator.employee.aasaanjobsemployee.utils;

import android.app.IntentService;
import android.content.Intent;

/**
 * Receives the push intents GcmBroadcastReceiver starts and releases the wake lock it holds.
 */
public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
}
