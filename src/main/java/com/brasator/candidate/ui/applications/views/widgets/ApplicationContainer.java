package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brasator.candidate.R;

/**
 * RelativeLayout whose background comes from a styleable attribute and is applied once inflation
 * finishes.
 */
public class ApplicationContainer extends RelativeLayout {

    private Drawable background;

    public ApplicationContainer(Context context) {
        super(context);
    }

    public ApplicationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
    }

    public void setAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ApplicationContainer);
        // This is null when the attribute is not set.
        background = a.getDrawable(R.styleable.ApplicationContainer_containerBackground);
        a.recycle();
    }

    public ApplicationContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A null background here clears any background set earlier. The one-argument constructor
        // never reads attributes, so it always leaves this null.
        setBackground(background);
    }
}
