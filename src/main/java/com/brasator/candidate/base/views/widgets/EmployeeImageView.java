/*
 * An AppCompatImageView with no added behavior: each of its three constructors passes its
 * arguments unchanged to the superclass, so it inflates and acts exactly like the AppCompat image
 * view.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

@SuppressWarnings("ALL")
public class EmployeeImageView extends AppCompatImageView {
    public EmployeeImageView(Context context) {
        super(context);
    }

    public EmployeeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
