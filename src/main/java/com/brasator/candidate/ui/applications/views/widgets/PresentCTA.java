/*
 * Defines a button in colorPrimary with white text that passes the bound application to
 * presenter.markPresentForInterview when clicked. It overrides the colour, background, label and
 * click hooks of ApplicationWithoutIconCTAButton.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class PresentCTA extends ApplicationWithoutIconCTAButton {

    /**
     * The presenter and application given here are what the click handler later uses; views
     * inflated through the AttributeSet constructors receive neither from this class.
     */
    public PresentCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public PresentCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PresentCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        // Reads presenter and applicationDO at click time, so it always marks whichever
        // application the field holds at that moment.
        return (view) -> presenter.markPresentForInterview(applicationDO);
    }

    @Override
    protected int getCTAText() {
        return R.string.present_cta_tracker;
    }

    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
