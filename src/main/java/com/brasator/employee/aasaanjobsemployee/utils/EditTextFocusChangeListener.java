package com.brasator.employee.aasaanjobsemployee.utils;

import android.view.View;
import android.widget.ScrollView;

/**
 * Scrolls the form's scroll view so that the field that gains focus comes to the top.
 */
public class EditTextFocusChangeListener implements View.OnFocusChangeListener {

    private final ScrollView scrollView;

    public EditTextFocusChangeListener(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onFocusChange(final View view, boolean hasFocus) {
        if (hasFocus && scrollView != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, view.getTop());
                }
            });
        }
    }
}
