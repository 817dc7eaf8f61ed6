package com.brasator.candidate.ui.authentication.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The mobile field of PersonalInfoFragment. Its text is the number alone; PrefixTextAdapter hands
 * that text to Saripaar.
 */
public class PrefixEditText extends AppCompatEditText {

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
