/*
 * Keeps one shared receiver with one listener. Each onReceive splits the intent into its SMS parts
 * and passes each part's body in turn, and does nothing while no listener is set.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Hands the text of each incoming SMS (android.provider.Telephony.SMS_RECEIVED) to its listener,
 * which reads the OTP from it.
 */
public class SmsReceiver extends BroadcastReceiver {

    public interface OnSMSRecievedListener {
        void onSMSRecieved(String message);
    }

    /**
     * Created lazily in getInstance, which is synchronized so that two threads get the same
     * object.
     */
    private static SmsReceiver instance;

    private OnSMSRecievedListener listener;

    public static synchronized SmsReceiver getInstance() {
        if (instance == null) {
            instance = new SmsReceiver();
        }
        return instance;
    }

    public void setOnSmsReceivedListener(OnSMSRecievedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener, incoming messages are dropped rather than queued.
        if (listener == null) {
            return;
        }
        // A long text arrives as several parts, and each part's body is passed separately, so the
        // listener can see one message in pieces.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            listener.onSMSRecieved(message.getMessageBody());
        }
    }
}
