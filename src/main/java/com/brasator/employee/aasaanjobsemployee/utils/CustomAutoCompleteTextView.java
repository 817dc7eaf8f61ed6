/*
 * An AutoCompleteTextView subclass with only the (Context, AttributeSet) constructor, the one used
 * when inflating from XML layouts.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class CustomAutoCompleteTextView extends AutoCompleteTextView {
    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
