/*
 * Defines a button in colorPrimary with white text that passes the bound application to
 * presenter.goingForInterview when clicked.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class GoingIconCTA extends ApplicationWithoutIconCTAButton {

    public GoingIconCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public GoingIconCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoingIconCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // super.init() runs first so that the background, text colour and empty drawables set
        // below overwrite whatever the base class applied.
        super.init();
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setTextColor(getResources().getColor(R.color.white));
        // Passing null for all four sides removes any compound drawable, leaving the button
        // text-only.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return (view) -> {
            // Hands the inherited applicationDO straight to the presenter with no conversion,
            // unlike the buttons that launch FixInterviewActivity.
            presenter.goingForInterview(applicationDO);
        };
    }

    @Override
    protected int getCTAText() {
        return R.string.going_cta_tracker;
    }

    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.colorPrimary);
    }
}
