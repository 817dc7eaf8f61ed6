package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

/**
 * Primary-colored button with white text, matching AcceptOffer; a click marks the application as
 * not interested.
 */
public class DismissCTA extends ApplicationWithoutIconCTAButton {
    public DismissCTA(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context, presenter, applicationDO);
    }

    public DismissCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DismissCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getCTAText() {
        return R.string.dismiss_cta;
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        // applicationDO is set only by the three-argument constructor and is null for XML-inflated
        // instances.
        return v -> presenter.notInterested(applicationDO);
    }

    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.colorPrimary);
    }
}
