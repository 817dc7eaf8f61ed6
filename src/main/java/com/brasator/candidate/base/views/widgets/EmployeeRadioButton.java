/*
 * An AppCompatRadioButton with no added behavior; its three constructors pass their arguments
 * straight to the superclass, so it checks and draws like the AppCompat radio button.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

@SuppressWarnings("ALL")
public class EmployeeRadioButton  extends AppCompatRadioButton {
    public EmployeeRadioButton(Context context) {
        super(context);
    }

    public EmployeeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
