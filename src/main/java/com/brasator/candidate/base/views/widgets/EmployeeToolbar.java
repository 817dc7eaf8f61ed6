/*
 * A Toolbar that, at the end of each constructor, switches the font of its first child to Roboto
 * Medium when that child is a TextView. Only children that exist once the superclass constructor
 * has returned can be seen.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;

@SuppressWarnings("ALL")
public class EmployeeToolbar extends Toolbar {
    public EmployeeToolbar(Context context) {
        super(context);
        init();
    }

    private void init() {
        try {
            // getChildAt(0) returns null when the toolbar has no children yet; the instanceof
            // check then skips the font change.
            View view = getChildAt(0);
            if (view instanceof TextView) {
                TextView textView = ((TextView) view);
                textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
            }
        } catch (Exception ex) {
            // A failure, such as the font resource not loading, is only printed and the default
            // typeface stays.
            ex.printStackTrace();
        }
    }

    public EmployeeToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmployeeToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
