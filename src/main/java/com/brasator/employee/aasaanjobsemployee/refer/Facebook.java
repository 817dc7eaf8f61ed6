/*
 * Facebook channel subtype of SendReferral, constructed with the same context, message and
 * listener as the other referral senders.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;

public class Facebook extends SendReferral {

    private static String APP_ID = "YOUR_FACEBOOK_APP_ID";

    protected Facebook(Context context, String message, NotifyReferralTaskListener listener) {
        super(context, message, listener);
    }

    @Override
    protected void sendThroughSelectedType() {
    }
}
