/*
 * A RecyclerView with no added behavior; its three constructors forward unchanged, and the
 * attribute set may be null as the annotations allow.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

@SuppressWarnings("ALL")
public class EmployeeRecyclerView extends RecyclerView {
    public EmployeeRecyclerView(Context context) {
        super(context);
    }

    public EmployeeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
