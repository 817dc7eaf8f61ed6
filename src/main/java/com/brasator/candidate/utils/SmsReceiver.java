/*
 * Listens for incoming SMS while registered and pulls the first standalone run of 4 to 6 digits
 * from a message body. It hands that code to the single listener set on the shared instance.
 * getInstance returns one process-wide receiver, so whichever screen last called
 * setOnSmsReceivedListener gets the codes. unregister must follow a register on the same context,
 * and it also clears the listener. A body containing "password" in any letter case goes to
 * onPasswordOtpReceived.
 */
package com.brasator.candidate.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the OTP out of incoming SMS while an OTP screen has registered it, and hands it to the
 * screen's listener: a message about a password goes to onPasswordOtpReceived, any other to
 * onSMSReceived.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * The \b on both sides needs a whole run. For example, "Code 1234." yields 1234, but "1234567"
     * yields nothing, because no 4-to-6-digit part of it is bounded on both sides.
     */
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4,6})\\b");
    private static SmsReceiver instance;

    private OnSMSRecievedListener listener;

    public interface OnSMSRecievedListener {
        void onSMSReceived(String otp);

        void onPasswordOtpReceived(String otp);
    }

    /**
     * Synchronized, so concurrent first calls still create only one receiver.
     */
    public static synchronized SmsReceiver getInstance() {
        if (instance == null) {
            instance = new SmsReceiver();
        }
        return instance;
    }

    public void setOnSmsReceivedListener(OnSMSRecievedListener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // Ranks this receiver ahead of normal-priority receivers of the SMS broadcast.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        listener = null;
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the SMS is ignored.
        if (listener == null) {
            return;
        }
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            // Each SmsMessage in the broadcast is checked on its own, and a null message or body
            // is skipped.
            String body = message == null ? null : message.getMessageBody();
            if (body == null) {
                continue;
            }
            Matcher matcher = OTP.matcher(body);
            if (!matcher.find()) {
                continue;
            }
            if (body.toLowerCase().contains("password")) {
                listener.onPasswordOtpReceived(matcher.group(1));
            } else {
                listener.onSMSReceived(matcher.group(1));
            }
            // Stops at the first message that holds a code, so one broadcast delivers at most one
            // code.
            return;
        }
    }
}
