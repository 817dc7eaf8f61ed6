package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * A GridLayoutManager that reports it cannot scroll vertically, so its RecyclerView ignores
 * vertical scroll gestures while horizontal scrolling follows the superclass.
 */
public class NonScrollableGridlayout extends GridLayoutManager {
    public NonScrollableGridlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NonScrollableGridlayout(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NonScrollableGridlayout(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
