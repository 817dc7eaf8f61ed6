/*
 * A RadioGroup with no added behavior; it offers the context and context-plus-attributes
 * constructors, each forwarding unchanged.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

@SuppressWarnings("ALL")
public class EmployeeRadioGroup extends RadioGroup {
    public EmployeeRadioGroup(Context context) {
        super(context);
    }

    public EmployeeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
