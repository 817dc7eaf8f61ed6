/*
 * Auto-complete field that, when built with layout attributes, reads the CustomRobotoTextView
 * typeface attribute through TypeFaceUtil and applies the resulting shared Typeface. The
 * Context-only constructor skips parseAttribute, so views made in code keep the parent's default
 * font.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.R;

public class CustomRobotoAutoCompleteTextView extends AbstractAutoCompletetextView implements ViewDecorator
{
    /**
     * No attributes to read, so no typeface is applied.
     */
    public CustomRobotoAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomRobotoAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs);
    }

    public CustomRobotoAutoCompleteTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        parseAttribute(context, attrs);
    }

    @Override
    public void parseAttribute(Context context, AttributeSet attrs) {
        TypeFaceUtil typeFaceUtil = new TypeFaceUtil(R.styleable.CustomRobotoTextView_typeface);

        setTypeface(typeFaceUtil.parseAttributes(context, attrs));
    }

}
