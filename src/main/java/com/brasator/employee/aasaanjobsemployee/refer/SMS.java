package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SMS extends SendReferral {

    protected SMS(Context context, String message, NotifyReferralTaskListener listener) {
        super(context, message, listener);
    }

    @Override
    protected void sendThroughSelectedType() {
        try {
            // "smsto" with no number opens the messaging app and leaves the recipient to the user.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            smsIntent.putExtra("sms_body", message);
            context.startActivity(smsIntent);
        } catch (Exception e) {
            listener.onFailure();
        }
    }
}
