package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

/**
 * Primary-colored button with white text; a click tells the presenter the candidate agrees to
 * join.
 */
public class AcceptOffer extends ApplicationWithoutIconCTAButton {

    public AcceptOffer(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context, presenter, applicationDO);
    }

    public AcceptOffer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AcceptOffer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getCTAText() {
        return R.string.accept_offer;
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        return v -> presenter.agreeToJoin(applicationDO);
    }

    /**
     * These colors are the reverse of DeclineCTAButton's, which has primary text on white.
     */
    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.colorPrimary);
    }
}
