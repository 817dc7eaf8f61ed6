package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

/**
 * White button with primary-colored text; a click tells the presenter the candidate will not join.
 */
public class DeclineCTAButton extends ApplicationWithoutIconCTAButton {

    public DeclineCTAButton(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context, presenter, applicationDO);
    }

    public DeclineCTAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeclineCTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected int getCTAText() {
        return R.string.decline;
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        // applicationDO is set only by the three-argument constructor and is null for XML-inflated
        // instances.
        return v -> presenter.disAgreeToJoin(applicationDO);
    }

    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.white);
    }
}
