/*
 * A NumberPicker with no behavior of its own. Its three constructors and its five addView
 * overloads each call the superclass counterpart with the same arguments, so child views are added
 * and laid out exactly as the framework picker does it.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

@SuppressWarnings("ALL")
public class EmployeeNumberPicker extends NumberPicker {

    public EmployeeNumberPicker(Context context) {
        super(context);
    }

    public EmployeeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each addView override only delegates, so any code placed here would run for every child the
     * picker receives.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }
}
