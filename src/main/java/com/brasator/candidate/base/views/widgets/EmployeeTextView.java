/*
 * An AppCompatTextView with no added behavior; it is the base that EmployeeLabelTextView extends,
 * and its constructors forward unchanged.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class EmployeeTextView extends AppCompatTextView {
    public EmployeeTextView(Context context) {
        super(context);
    }

    public EmployeeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
