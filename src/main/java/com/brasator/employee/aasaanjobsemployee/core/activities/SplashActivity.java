package com.brasator.employee.aasaanjobsemployee.core.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * Start screen of the earlier version. SelectLanguageActivity only names it as the target of an Intent.
 */
public class SplashActivity extends AppCompatActivity {
}
