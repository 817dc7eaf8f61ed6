/*
 * A HintSpinner for month numbers that shows each as the full month name in the default locale.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;

@SuppressWarnings("ALL")
public class MonthHintSpinner extends HintSpinner<Integer> {
    public MonthHintSpinner(Context context) {
        super(context);
    }

    public MonthHintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthHintSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getText(Integer item) {
        String[] dateFormatSymbols = new DateFormatSymbols().getMonths();
        try {
            // Months are one-based: 1 reads index 0, January in English; 0 or negative values fall
            // into the catch and show empty text.
            return dateFormatSymbols[item - 1];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return "";
        }
    }
}
