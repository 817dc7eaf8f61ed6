package com.brasator.employee.aasaanjobsemployee;

import android.support.v7.app.AppCompatActivity;

/**
 * About screen of the earlier version. SettingsFragment only names it as the target of an Intent.
 */
public class AboutUsActivity extends AppCompatActivity {
}
