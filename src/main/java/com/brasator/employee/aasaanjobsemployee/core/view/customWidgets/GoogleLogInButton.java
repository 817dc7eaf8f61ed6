/*
 * Google sign-in button built on AbstractSocialButtonLayout: the parent inflates the shared layout
 * and finds the children, and this class only supplies the background, label text and icon in the
 * hook.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.R;

public class GoogleLogInButton extends AbstractSocialButtonLayout
{

    public GoogleLogInButton(Context context)
    {
        super(context);
    }

    public GoogleLogInButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GoogleLogInButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void customizeButton() {

        // Called from onFinishInflate, so it runs only when the button is inflated from XML.
        setBackgroundResource(R.drawable.google_button_background_1);
        textView.setText(getResources().getString(R.string.login_google_button_message));
        imageView.setImageResource(R.drawable.google_plus_icon);
    }
}
