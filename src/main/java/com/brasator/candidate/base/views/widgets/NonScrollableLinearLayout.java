package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * A LinearLayoutManager that reports it cannot scroll vertically, so its RecyclerView does not
 * scroll vertically; horizontal scrolling stays as in the superclass.
 */
public class NonScrollableLinearLayout extends LinearLayoutManager {
    public NonScrollableLinearLayout(Context context) {
        super(context);
    }

    public NonScrollableLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NonScrollableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
