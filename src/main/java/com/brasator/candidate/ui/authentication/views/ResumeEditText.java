/*
 * Adds a right-side icon to the app's edit text that tracks whether the field has text: an upload
 * icon when it is empty and a delete icon otherwise. Every text change, and the end of inflation,
 * passes the current length to toggle, which records the state and swaps the drawable. While the
 * delete icon is showing, a touch released over it empties the field, emits true to subscribers of
 * the clear observable, and keeps the event from the superclass. Each constructor binds the two
 * drawable fields through ButterKnife.
 */
package com.brasator.candidate.ui.authentication.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.EmployeeEditText;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ResumeEditText extends EmployeeEditText {

    private static final int UPLOAD = 1;
    private static final int CLOSE = 2;

    @BindDrawable(R.drawable.ic_delete)
    Drawable close;
    @BindDrawable(R.drawable.ic_upload)
    Drawable upload;

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of emission, so a clear
     * that happens before anyone subscribes is not replayed.
     */
    private final PublishSubject<Boolean> clearSubject = PublishSubject.create();

    /**
     * Starts in the upload state, matching an empty field.
     */
    private int state = UPLOAD;

    public ResumeEditText(Context context) {
        super(context);

        ButterKnife.bind(this);
    }

    public ResumeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        ButterKnife.bind(this);
    }

    public ResumeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ButterKnife.bind(this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        toggle(text.length());
    }

    private void toggle(int length) {
        if (length == 0) {
            setState(UPLOAD);
        } else {
            setState(CLOSE);
        }
    }

    private void setState(int state) {
        this.state = state;

        // The drawable goes in the right slot, which is index 2 of getCompoundDrawables. Intrinsic
        // bounds give it a nonzero width, and onTouchEvent relies on that width for hit testing.
        setCompoundDrawablesWithIntrinsicBounds(null, null, state == UPLOAD ? upload : close, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state == CLOSE && event.getAction() == MotionEvent.ACTION_UP) {
            // Only a release inside a strip as wide as the icon, at the view's right edge, counts.
            // For example, with a width of 300 and an icon width of 48, any x of 252 or more
            // clears the field.
            if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
                setText("");

                clearSubject.onNext(true);

                event.setAction(MotionEvent.ACTION_CANCEL);

                performClick();

                // Returns false without calling super, so the superclass never handles this
                // release.
                return false;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        Log.d("ResumeEditText", "performClick() called");
        return super.performClick();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Picks the icon for the current text once inflation ends, so the field shows it even if
        // no text change has fired.
        toggle(length());
    }

    /**
     * Each emitted value is true and marks one clear performed through the delete icon.
     */
    public Observable<Boolean> getClearObservable() {
        return clearSubject;
    }
}
