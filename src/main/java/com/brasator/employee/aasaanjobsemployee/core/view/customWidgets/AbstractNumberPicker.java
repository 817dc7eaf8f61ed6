/*
 * NumberPicker subclass that adds no behaviour and passes each of its three constructors straight
 * to the platform widget, so it stands wherever a plain NumberPicker would.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class AbstractNumberPicker extends NumberPicker {
    public AbstractNumberPicker(Context context) {
        super(context);
    }

    public AbstractNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
