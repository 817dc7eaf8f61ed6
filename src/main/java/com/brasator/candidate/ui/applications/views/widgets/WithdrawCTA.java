/*
 * Defines an icon button with redLight text and the ic_withdraw_cta drawable that passes the bound
 * application to presenter.notInterested when clicked. It fills in the colour, icon, label and
 * click hooks of ApplicationWithIconCTA.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class WithdrawCTA extends ApplicationWithIconCTA {

    /**
     * Only this constructor binds the presenter and application that the click handler reads.
     */
    public WithdrawCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public WithdrawCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WithdrawCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.redLight);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        // The withdraw action maps to presenter.notInterested; no other method in this class acts
        // on the application.
        return (view) -> presenter.notInterested(applicationDO);
    }

    @Override
    protected Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_withdraw_cta);
    }

    @Override
    protected int getCTAText() {
        return R.string.withdraw_cta_tracker;
    }
}
