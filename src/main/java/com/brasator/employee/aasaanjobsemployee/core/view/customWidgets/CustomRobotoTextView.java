/*
 * Text view that applies a font chosen by its typeface attribute through TypeFaceUtil. Because
 * parseAttribute is called from the constructors, an override in a subclass such as
 * CustomSalaryTextView runs before that subclass's own fields are initialised.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.R;

public class CustomRobotoTextView extends AbstractTextView implements ViewDecorator
{
    public CustomRobotoTextView(Context context)
    {
        super(context);
    }

    public CustomRobotoTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        parseAttribute(context, attrs);
    }

    public CustomRobotoTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        parseAttribute(context, attrs);
    }


    /**
     * parses the attribute values and applies the resulting typeface
     */
    @Override
    public void parseAttribute(Context context, AttributeSet attrs)
    {
        TypeFaceUtil typeFaceUtil = new TypeFaceUtil(R.styleable.CustomRobotoTextView_typeface);

        // The attribute value maps to a font asset, and the result is cached across all views.
        setTypeface(typeFaceUtil.parseAttributes(context, attrs));
    }
}
