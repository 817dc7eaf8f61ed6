package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Every custom view should implement this
 * to add custom functionality
 */
public interface ViewDecorator
{
    /**
     * @param context
     * @param attrs
     * parse the custom attributes specified in the xml and
     * do custom transformation
     */
    void parseAttribute(Context context, AttributeSet attrs);
}
