/*
 * Base for referral senders: the constructor stores the context, message and listener, then calls
 * sendThroughSelectedType at once. Subclass field initializers have not run yet at that point.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;

public abstract class SendReferral {

    String message;
    Context context;
    NotifyReferralTaskListener listener;

    protected SendReferral(Context context, String message, NotifyReferralTaskListener listener) {
        this.message = message;
        this.context = context;
        this.listener = listener;
        sendThroughSelectedType();
    }

    protected abstract void sendThroughSelectedType();
}
