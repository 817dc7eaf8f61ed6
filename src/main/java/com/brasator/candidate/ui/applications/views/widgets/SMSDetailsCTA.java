/*
 * Defines an icon button with colorPrimary text and the ic_letter drawable that passes the bound
 * application to presenter.smsDetails when clicked. It supplies the colour, icon, label and click
 * hooks of ApplicationWithIconCTA, and it leaves the background to that class.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class SMSDetailsCTA extends ApplicationWithIconCTA {

    public SMSDetailsCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public SMSDetailsCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SMSDetailsCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        // Same text colour as NotGoingCTA; RescheduleCTA and NotifyRescheduleCTA use tangerine and
        // WithdrawCTA uses redLight.
        return getResources().getColor(R.color.colorPrimary);
    }


    @Override
    protected OnClickListener getOnClickListener() {
        return (view) -> {
            // The view only forwards the inherited applicationDO; unlike RescheduleCTA, no intent
            // is built here.
            presenter.smsDetails(applicationDO);
        };
    }

    @Override
    protected Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_letter);
    }

    @Override
    protected int getCTAText() {
        return R.string.sms_details_ctc_track;
    }

}
