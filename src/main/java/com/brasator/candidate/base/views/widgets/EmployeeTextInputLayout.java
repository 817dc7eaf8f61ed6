/*
 * A MaterialTextInputLayout with no added behavior; its three constructors pass their arguments
 * unchanged to the library class, which wraps the child edit text and shows its hint and error.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

@SuppressWarnings("ALL")
public class EmployeeTextInputLayout  extends MaterialTextInputLayout {
    public EmployeeTextInputLayout(Context context) {
        super(context);
    }

    public EmployeeTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmployeeTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
