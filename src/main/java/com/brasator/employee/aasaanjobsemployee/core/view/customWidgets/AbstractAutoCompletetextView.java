/*
 * Thin subclass of the material auto-complete text field that forwards each of its three
 * constructors unchanged; CustomRobotoAutoCompleteTextView builds on it to apply a typeface read
 * from layout attributes.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

public class AbstractAutoCompletetextView extends MaterialAutoCompleteTextView
{


    public AbstractAutoCompletetextView(Context context) {
        super(context);
    }

    public AbstractAutoCompletetextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractAutoCompletetextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
