/*
 * A HintSpinner for String items that shows each item exactly as given, instead of passing it
 * through String.valueOf.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

@SuppressWarnings("ALL")
public class GenderHintSpinner extends HintSpinner<String> {
    public GenderHintSpinner(Context context) {
        super(context);
    }

    public GenderHintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderHintSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getText(String item) {
        return item;
    }
}
