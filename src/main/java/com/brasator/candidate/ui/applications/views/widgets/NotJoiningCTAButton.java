/*
 * Defines a white button with colorPrimary text that passes the bound application to
 * presenter.disAgreeToJoin when clicked. It overrides the colour, background, label and click
 * hooks of ApplicationWithoutIconCTAButton.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class NotJoiningCTAButton extends ApplicationWithoutIconCTAButton {

    public NotJoiningCTAButton(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public NotJoiningCTAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotJoiningCTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        // This view changes no state itself; what follows the click depends entirely on
        // presenter.disAgreeToJoin.
        return (view) -> presenter.disAgreeToJoin(applicationDO);
    }

    @Override
    protected int getBackgroundColor() {
        // A white background with colorPrimary text reverses the scheme of PresentCTA and
        // GoingIconCTA.
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getCTAText() {
        return R.string.not_joining_ctc;
    }
}
