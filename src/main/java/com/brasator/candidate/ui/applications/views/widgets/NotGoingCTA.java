/*
 * Defines an icon button with colorPrimary text that passes the bound application to
 * presenter.notGoingForInterview when clicked. It supplies the colour, icon, label and click hooks
 * of ApplicationWithIconCTA, and it sets no background colour of its own.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class NotGoingCTA extends ApplicationWithIconCTA {

    public NotGoingCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public NotGoingCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotGoingCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        // The lambda reads presenter and applicationDO when the click happens, not when the
        // listener is created, so it always sees the fields' current values.
        return (view) -> presenter.notGoingForInterview(applicationDO);
    }

    @Override
    protected Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_not_going_cta);
    }

    @Override
    protected int getCTAText() {
        return R.string.not_going_ctc_track;
    }

}
