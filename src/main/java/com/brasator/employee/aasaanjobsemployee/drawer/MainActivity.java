package com.brasator.employee.aasaanjobsemployee.drawer;

import android.support.v7.app.AppCompatActivity;

/**
 * Home screen of the earlier version. Its callers only name it as the target of an Intent.
 */
public class MainActivity extends AppCompatActivity {
}
