/*
 * Abstract AppCompatActivity marked deprecated that adds no behaviour of its own.
 */
package com.brasator.candidate.ui;

import android.support.v7.app.AppCompatActivity;

@Deprecated
public abstract class BaseDashboardActivity extends AppCompatActivity {
}
