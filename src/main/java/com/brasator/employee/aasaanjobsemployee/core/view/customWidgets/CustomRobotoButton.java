/*
 * Button that takes its font from the CustomRobotoTextView typeface attribute in XML. Both
 * attribute-taking constructors call parseAttribute after super returns; the Context-only
 * constructor sets no typeface.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.R;

public class CustomRobotoButton extends AbstractButton implements ViewDecorator
{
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
        // Unset or unknown values give Roboto Regular.
        TypeFaceUtil typeFaceUtil = new TypeFaceUtil(R.styleable.CustomRobotoTextView_typeface);

        // TypeFaceUtil caches by attribute value, so buttons asking for the same typeface share
        // one Typeface object instead of loading the asset again.
        setTypeface(typeFaceUtil.parseAttributes(context, attrs));
    }
}
