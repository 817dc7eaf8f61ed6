package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.view.Gravity;

import java.lang.reflect.Field;

@SuppressWarnings("ALL")
public class LeftSideCheckedTextView extends AppCompatCheckedTextView {

    /**
     * Every constructor chains to the three-argument one, passing null attributes and defStyleAttr
     * 0 where absent, so the reflection below always runs.
     */
    public LeftSideCheckedTextView(Context context) {
        this(context, null);
    }

    public LeftSideCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSideCheckedTextView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // The lookup uses the framework CheckedTextView, which declares the field.
            // Any failure is only logged and the default gravity stays.
            Field checkMarkGravity = CheckedTextView.class
                    .getDeclaredField("mCheckMarkGravity");
            checkMarkGravity.setAccessible(true);
            // Gravity.START puts the check mark on the leading side, the left in left-to-right
            // layouts, instead of the framework's default side.
            checkMarkGravity.set(this, Gravity.START);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
