package com.brasator.employee.aasaanjobsemployee.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/*
 * Overrides Mixpanel's GCM broadcast receiver so that incoming pushes are
 * acknowledged without being handed on to the notification service.
 */
public class CustomMixpanelReciever extends GcmBroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			ComponentName comp = new ComponentName(context.getPackageName(), GcmIntentService.class.getName());
			
		    // Marks the ordered broadcast as handled with RESULT_OK; nothing else is done with the
		    // intent here.
		    setResultCode(Activity.RESULT_OK);
			
		}
		
	}
