/*
 * Limits an edit field to a numeric keyboard and at most PIN_LENGTH characters; init runs after
 * each super constructor, so its filter array replaces any filters set from XML, such as a
 * maxLength.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The OTP field: digits only, six at most.
 */
public class PinEntryView extends AbstractEditText {

    private static final int PIN_LENGTH = 6;

    public PinEntryView(Context context) {
        super(context);
        init();
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // A seventh digit, typed or pasted, is cut off by the length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
    }
}
