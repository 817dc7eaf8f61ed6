package com.brasator.employee.aasaanjobsemployee.utils;

/**
 * Answers of the OTP dialog that AlertDialogUtil shows.
 */
public interface AlertDialogListener {
    void onPositiveButtonClick(String otp);

    void onResendButtonClick();
}
