/*
 * AppCompatEditText subclass with no added behaviour; its three constructors pass straight to the
 * superclass, so it can be created in code, inflated from XML or given a default style attribute.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Base edit text of the app's widgets.
 */
public class EmployeeEditText extends AppCompatEditText {
    public EmployeeEditText(Context context) {
        super(context);
    }

    public EmployeeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
