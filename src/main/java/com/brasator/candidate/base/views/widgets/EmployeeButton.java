/*
 * AppCompatButton subclass with no added behaviour; its three constructors pass straight to the
 * superclass, so it can be created in code, inflated from XML or given a default style attribute.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Base button of the app's widgets.
 */
public class EmployeeButton extends AppCompatButton {
    public EmployeeButton(Context context) {
        super(context);
    }

    public EmployeeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
