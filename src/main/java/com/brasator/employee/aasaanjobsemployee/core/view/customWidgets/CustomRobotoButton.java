package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

public class CustomRobotoButton extends AbstractButton implements ViewDecorator
{
    /**
     * No attributes here, so the button keeps its default typeface.
     */
    public CustomRobotoButton(Context context)
    {
        super(context);
    }

    public CustomRobotoButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        parseAttribute(context, attrs);
    }

    public CustomRobotoButton(Context context, AttributeSet attrs, int defStyleAttr)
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
        // Index 0 is the first CustomRobotoTextView styleable attribute. Unset or unknown values
        // give Roboto Regular.
        TypeFaceUtil typeFaceUtil = new TypeFaceUtil(0);

        setTypeface(typeFaceUtil.parseAttributes(context, attrs));
    }
}
