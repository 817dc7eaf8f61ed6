/*
 * A Button base class that adds nothing: its three constructors pass straight to Button's, so
 * subclasses can be built from code or from XML, with or without a default style.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public abstract class AbstractButton extends Button
{


    public AbstractButton(Context context) {
        super(context);
    }

    public AbstractButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
