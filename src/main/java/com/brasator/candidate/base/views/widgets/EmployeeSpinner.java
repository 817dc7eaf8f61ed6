/*
 * An AppCompatSpinner with no added behavior, offering every superclass constructor and forwarding
 * each unchanged, so the adapter, selection and popup all work as in the AppCompat spinner.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

@SuppressWarnings("ALL")
public class EmployeeSpinner extends AppCompatSpinner {
    public EmployeeSpinner(Context context) {
        super(context);
    }

    /**
     * mode picks dialog or dropdown presentation as AppCompatSpinner defines it; the last
     * constructor also takes the theme for that popup.
     */
    public EmployeeSpinner(Context context, int mode) {
        super(context, mode);
    }

    public EmployeeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmployeeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    public EmployeeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
    }
}
