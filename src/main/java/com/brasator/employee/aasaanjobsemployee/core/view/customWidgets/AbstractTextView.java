/*
 * Concrete TextView subclass that forwards the three standard constructors unchanged;
 * CustomRobotoTextView extends it and sets a typeface from layout attributes once construction of
 * the parent finishes.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AbstractTextView extends TextView
{
    public AbstractTextView(Context context) {
        super(context);
    }

    public AbstractTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
