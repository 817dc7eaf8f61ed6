/*
 * An AppCompatMultiAutoCompleteTextView with no behavior of its own; the three constructors
 * forward unchanged, so the adapter and tokenizer are set by callers through the inherited API.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.util.AttributeSet;

@SuppressWarnings("ALL")
public class EmployeeMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {
    public EmployeeMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public EmployeeMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
