/*
 * Defines an icon button with tangerine text and the clock_yellow drawable that passes the bound
 * application to presenter.moveToTBSI when clicked. It fills in the colour, icon, label and click
 * hooks of ApplicationWithIconCTA.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class NotifyRescheduleCTA extends ApplicationWithIconCTA {

    public NotifyRescheduleCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public NotifyRescheduleCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyRescheduleCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.tangerine);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        // RescheduleCTA shares this colour and icon, but this button opens no activity; it only
        // calls the presenter.
        return (view) -> presenter.moveToTBSI(applicationDO);
    }

    @Override
    protected Drawable getIcon() {
        // Resources.getDrawable(int) takes no theme, so the icon is loaded without theme
        // attributes.
        return getResources().getDrawable(R.drawable.clock_yellow);
    }

    @Override
    protected int getCTAText() {
        return R.string.notify_reschedule_ctc;
    }

}
