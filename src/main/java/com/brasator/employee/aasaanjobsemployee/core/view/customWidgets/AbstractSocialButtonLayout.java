/*
 * LinearLayout that inflates a shared social-button layout into itself from every constructor,
 * then, once XML inflation finishes, looks up the text and icon children and hands off to a
 * subclass hook to style them. Both fields stay null until onFinishInflate runs, so
 * customizeButton is the first point where subclasses can use them.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasator.employee.aasaanjobsemployee.R;

public abstract class AbstractSocialButtonLayout extends LinearLayout {


    protected ImageView imageView;

    protected CustomRobotoTextView textView;

    public AbstractSocialButtonLayout(Context context) {
        super(context);
        initializeViews(context);
    }

    public AbstractSocialButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public AbstractSocialButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initializeViews(context);
    }

    private void initializeViews(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is what lets findViewById in onFinishInflate reach them.
        inflater.inflate(R.layout.social_button_layout, this);
    }

    /**
     * The framework calls this after inflating the view from XML; a view created in code with new
     * does not get this call, so the fields stay null and customizeButton never runs.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (CustomRobotoTextView) findViewById(R.id.google_text);
        imageView = (ImageView) findViewById(R.id.google_icon);
        customizeButton();
    }

    /**
     * Runs after textView and imageView are assigned; GoogleLogInButton sets the background, label
     * and icon here.
     */
    protected abstract void customizeButton();
}
