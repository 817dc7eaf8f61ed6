/*
 * A hint spinner of integer education codes, each labelled with EducationUtil.getEducation.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.candidate.base.views.widgets.HintSpinner;
import com.brasator.candidate.utils.EducationUtil;

public class EducationSpinner extends HintSpinner<Integer> {
    public EducationSpinner(Context context) {
        super(context);
    }

    public EducationSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EducationSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The label of an item is whatever EducationUtil.getEducation returns for that integer.
     */
    @Override
    protected String getText(Integer item) {
        return EducationUtil.getEducation(item);
    }
}
