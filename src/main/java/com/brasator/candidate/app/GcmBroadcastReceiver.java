/*
 * Redirects each received broadcast intent to CandidateFirebaseMessageService and starts it as a
 * wakeful service, so a wake lock is held while it starts.
 */
package com.brasator.candidate.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    ComponentName component = null;
    try {
      component =
          new ComponentName(context.getPackageName(), CandidateFirebaseMessageService.class.getName());
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // If building the component failed, no service starts, yet the result code is still set to
      // OK; exceptions from either step are only printed.
      if (component != null) startWakefulService(context, (intent.setComponent(component)));
      setResultCode(Activity.RESULT_OK);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
