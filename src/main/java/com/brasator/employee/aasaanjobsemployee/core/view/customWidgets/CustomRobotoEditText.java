/*
 * Edit text whose font comes from the CustomRobotoTextView typeface attribute, applied through
 * TypeFaceUtil after the super constructor when layout attributes are given; built in code with
 * only a Context, it keeps the default font.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.R;

public class CustomRobotoEditText extends AbstractEditText implements ViewDecorator
{

    public CustomRobotoEditText(Context context) {
        super(context);
    }

    public CustomRobotoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        parseAttribute(context, attrs);
    }

    public CustomRobotoEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        parseAttribute(context, attrs);
    }

    @Override
	public void parseAttribute(Context context, AttributeSet attrs)
    {
        TypeFaceUtil typeFaceUtil = new TypeFaceUtil(R.styleable.CustomRobotoTextView_typeface);

        // Unset attribute gives Roboto Regular; the Typeface object is shared with every other
        // view using that value.
        setTypeface(typeFaceUtil.parseAttributes(context, attrs));
    }
}
