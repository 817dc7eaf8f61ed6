package com.brasator.employee.aasaanjobsemployee.core.activities;

import android.support.v7.app.AppCompatActivity;

import brasator.com.aasaan_http_core.exceptions.ErrorHandler;

/**
 * Base of the app's activities: an AppCompat activity (its action bar is what AbstractFragment
 * drives) that handles the errors of its fragments.
 */
public abstract class AbstractActionBarActivity extends AppCompatActivity implements ErrorHandler {
}
