/*
 * A text view styled as a small grey label, with a single constructor that takes layout
 * attributes.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.brasator.candidate.R;

@SuppressWarnings("ALL")
public class EmployeeLabelTextView extends EmployeeTextView {
    public EmployeeLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the size and color set here replace any that the layout XML gave.
        setCustomAttributes(context);
    }

    private void setCustomAttributes(Context context) {
        // Scaled pixels, so the 12 follows the user's font size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int color = context.getResources().getColor(R.color.bb_pencil_grey);
        setTextColor(color);
    }
}
