package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

/**
 * White button with primary-colored text that reports the candidate absent for this application's
 * interview.
 */
public class AbsentCTA extends ApplicationWithoutIconCTAButton {
    public AbsentCTA(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context, presenter, applicationDO);
    }

    public AbsentCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsentCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected int getCTAText() {
        return R.string.absent_cta_tracker;
    }


    @Override
    protected View.OnClickListener getOnClickListener() {
        // presenter and applicationDO are set only by the three-argument constructor, so views
        // inflated from XML have neither.
        return v -> presenter.markAbsentForInterview(applicationDO);
    }

    @Override
    protected int getBackgroundColor() {
        return Color.WHITE;
    }
}
