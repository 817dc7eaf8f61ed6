package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

/**
 * Icon button that opens the dialer prefilled with the given mobile number.
 */
public class CallHRCTAButton extends ApplicationWithIconCTA {

    private String mobile;

    public CallHRCTAButton(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO, String mobile) {
        super(context, presenter, applicationDO);
        // This is set after super's init; the click listener reads it only when clicked, so it
        // sees this value.
        this.mobile = mobile;
    }

    public CallHRCTAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallHRCTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.oliveGreenDark);
    }

    @Override
    protected Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_call);
    }

    @Override
    protected int getCTAText() {
        return R.string.call_hr;
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        return v -> {
            Intent intent;
            String phone = "tel:" + mobile;
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; the user
            // places the call.
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(phone));
            getContext().startActivity(intent);
        };
    }
}
