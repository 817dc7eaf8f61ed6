/*
 * ViewPager that leaves touch handling to ViewPager only while swipeEnabled is true. The flag
 * comes from the XML attribute and can be changed at runtime with setSwipeEnabled.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brasator.candidate.R;

/**
 * A ViewPager whose swiping can be turned off (attribute swipeEnabled, off unless set), so that only
 * the code moves between pages.
 */
public class SwipeControlViewPager extends ViewPager {

    private boolean swipeEnabled;

    public SwipeControlViewPager(Context context) {
        this(context, null);
    }

    public SwipeControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeControlViewPager);
        swipeEnabled = a.getBoolean(R.styleable.SwipeControlViewPager_swipeEnabled, false);
        a.recycle();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is disabled, not intercepting leaves touches to the page's children and
        // onTouchEvent ignores drags, while setCurrentItem can still change pages.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
