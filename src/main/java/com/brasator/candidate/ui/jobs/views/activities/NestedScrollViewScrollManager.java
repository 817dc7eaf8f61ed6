/*
 * Watches a NestedScrollView and calls the empty endOfViewReached hook when the scroll offset
 * reaches the bottom; a subclass overrides the hook to act on it.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.support.v4.widget.NestedScrollView;

public class NestedScrollViewScrollManager implements NestedScrollView.OnScrollChangeListener {


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // The check needs exact equality. For example, a 1500 px child in a 1000 px view fires
        // only at scrollY 500.
        if (scrollY == ((v.getChildAt(0).getMeasuredHeight()) - v.getMeasuredHeight())) {
            endOfViewReached();
        }
    }

    public void endOfViewReached() {

    }
}
