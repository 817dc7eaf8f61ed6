/*
 * Email channel for a referral: it opens the system chooser with a mailto intent whose subject
 * comes from resources and whose body is the referral message.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brasator.employee.aasaanjobsemployee.R;

public class Email extends SendReferral {

    protected Email(Context context, String message, NotifyReferralTaskListener listener) {
        super(context, message, listener);
    }

    @Override
    protected void sendThroughSelectedType() {
        // Any exception while building or launching the intent is reported through
        // listener.onFailure rather than thrown to the caller.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources()
                    .getString(R.string.email_subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
            
        } catch (Exception e) {
            listener.onFailure();
        }
    }
}
