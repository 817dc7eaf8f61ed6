/*
 * Abstract base over the platform EditText that only forwards the three standard constructors;
 * CustomRobotoEditText extends it and sets its typeface after the super constructor returns.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public abstract class AbstractEditText extends EditText
{


    public AbstractEditText(Context context) {
        super(context);
    }

    public AbstractEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
