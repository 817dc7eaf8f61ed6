/*
 * Provides an edit text that shows a clear icon at its right edge while it holds text, and empties
 * itself when a touch is released over that icon. Each constructor calls ButterKnife.bind to fill
 * the two icon fields. onTextChanged then shows the light or dark icon according to the light
 * flag. onTouchEvent uses that icon's bounds width to decide whether a release hits it. Long
 * clicks are turned off once inflation from XML finishes.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.EmployeeEditText;

public class ClearEditText extends EmployeeEditText {

    @BindDrawable(R.drawable.ic_close)
    Drawable drawableRight;

    @BindDrawable(R.drawable.ic_close_dark)
    Drawable drawableRightDark;

    /**
     * Read only when the text changes, so calling setLight does not swap an icon already on screen
     * until the next edit.
     */
    private boolean light=true;

    public ClearEditText(Context context) {
        super(context);
        ButterKnife.bind(this);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Empty text removes all compound drawables, so onTouchEvent falls through to normal
        // handling; any other change sets the icon again.
        if (text.length() == 0)
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        else
            setClearIcon();
    }

    private void setClearIcon() {
        if (light) {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }
        else {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightDark, null);
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setLongClickable(false);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] == null)
            return super.onTouchEvent(event);
        // The hit zone is the rightmost strip as wide as the icon: for a 400 px wide view with a
        // 48 px icon, a release at x ≥ 352 clears the text.
        if (MotionEvent.ACTION_UP == event.getAction() && event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
            setText("");
            event.setAction(MotionEvent.ACTION_CANCEL);
            // Calls performClick so any click listener still runs for a release on the icon.
            performClick();
            return false;
        } else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        Log.d("ClearEditText", "performClick() called");
        return super.performClick();
    }

    @Override
    protected void finalize() throws Throwable {
        drawableRight = null;
        super.finalize();
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
