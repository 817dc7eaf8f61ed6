/*
 * A NestedScrollView that is as tall as its content up to a height cap. The cap comes from the
 * maxHeight attribute or from setMaxHeight, and it is applied on every measure pass.
 */
package com.brasator.candidate.base.views.chips.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.util.ViewUtil;

public class ScrollViewMaxHeight extends NestedScrollView {

    private int mMaxHeight;

    /**
     * This constructor leaves mMaxHeight at 0 until setMaxHeight is called, so the view measures
     * to zero height.
     */
    public ScrollViewMaxHeight(Context context) {
        super(context);
    }

    public ScrollViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScrollViewMaxHeight, 0, 0);
        try {
            mMaxHeight = a.getDimensionPixelSize(R.styleable.ScrollViewMaxHeight_maxHeight, ViewUtil.dpToPx(300));
        } finally {
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        // The next measure and layout pass takes the new cap, with the parent's width spec.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded. For example, 900px of content under a 600px cap
        // measures 600px and scrolls.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
