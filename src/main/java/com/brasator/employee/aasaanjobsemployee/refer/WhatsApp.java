/*
 * Sends the referral message as plain text through WhatsApp only, and reports to the listener when
 * the share cannot start.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;
import android.content.Intent;

public class WhatsApp extends SendReferral {

    private static final String WHATSAPP_PACKAGE = "com.whatsapp";

    protected WhatsApp(Context context, String message, NotifyReferralTaskListener listener) {
        super(context, message, listener);
    }

    @Override
    protected void sendThroughSelectedType() {
        try {
            Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
            whatsAppIntent.setType("text/plain");
            // setPackage limits the share to this one package, so no chooser appears.
            // startActivity throws if no activity in that package accepts the intent, and the
            // catch reports any exception through onFailure.
            whatsAppIntent.setPackage(WHATSAPP_PACKAGE);
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, message);
            context.startActivity(whatsAppIntent);
        } catch (Exception e) {
            // WhatsApp is not installed
            listener.onFailure();
        }
    }
}
