/*
 * Builds the OTP prompt from dialog_otp, wires the confirm and resend buttons to the listener, and
 * shows it. A touch outside the dialog does not cancel it.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;

/**
 * Shows the OTP dialog (dialog_otp): confirm hands the typed code to the listener, resend asks
 * for a new one; both close the dialog.
 */
public class AlertDialogUtil {

    public static void launchAlertDialog(Activity activity, final AlertDialogListener listener) {
        View promptView = LayoutInflater.from(activity).inflate(R.layout.dialog_otp, null);
        TextView confirm = (TextView) promptView.findViewById(R.id.confirm_button);
        TextView resendotp = (TextView) promptView.findViewById(R.id.newotp_button);
        final EditText userInput = (EditText) promptView.findViewById(R.id.input_otp);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        alertDialogBuilder.setView(promptView);
        // The dialog is created before the click listeners are set because each listener must
        // dismiss this same instance.
        final AlertDialog alertOTPDialog = alertDialogBuilder.create();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOTPDialog.dismiss();
                // Dismissed first, so anything the listener opens is not shown beneath this
                // dialog. The code is passed as typed: untrimmed and possibly empty, so checking
                // it is up to the listener.
                listener.onPositiveButtonClick(userInput.getText().toString());
            }
        });
        resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOTPDialog.dismiss();
                listener.onResendButtonClick();
            }
        });
        // Only outside touches are blocked; the back key can still cancel the dialog, and then
        // neither listener method is called.
        alertOTPDialog.setCanceledOnTouchOutside(false);
        alertOTPDialog.show();
    }
}
