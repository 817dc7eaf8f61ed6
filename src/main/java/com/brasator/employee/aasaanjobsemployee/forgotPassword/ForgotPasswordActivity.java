package com.brasator.employee.aasaanjobsemployee.forgotPassword;

import android.support.v7.app.AppCompatActivity;

/**
 * Forgot-password screen of the earlier version. RegistrationActivity only names it as the target of an Intent.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
}
