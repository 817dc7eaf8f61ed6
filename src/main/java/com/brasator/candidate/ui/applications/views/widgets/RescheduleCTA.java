/*
 * Defines an icon button with tangerine text that opens FixInterviewActivity for the bound
 * application, using the same intent extras as FixInterviewCTA. It supplies the colour,
 * clock_yellow icon, label and click hooks of ApplicationWithIconCTA. Unlike FixInterviewCTA, it
 * has no event-bus subscriber.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import org.parceler.Parcels;

public class RescheduleCTA extends ApplicationWithIconCTA {

    public RescheduleCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public RescheduleCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RescheduleCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.tangerine);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return (view) -> {
            Intent intent = new Intent(getContext(), FixInterviewActivity.class);
            // getShortApplication reduces the application before Parcels.wrap turns it into a
            // Parcelable extra, which must be read back with Parcels.unwrap under
            // "applicationSource".
            intent.putExtra("applicationSource", Parcels.wrap(ApplicationConverter.getShortApplication(applicationDO)));
            intent.putExtra(FixInterviewActivity.CLICK_SRC, "Tracker Page");
            // getContext() is the button's own context; starting an activity from a non-Activity
            // context would need FLAG_ACTIVITY_NEW_TASK, which is not set here.
            getContext().startActivity(intent);
        };
    }


    @Override
    protected Drawable getIcon() {
        return getResources().getDrawable(R.drawable.clock_yellow);
    }

    @Override
    protected int getCTAText() {
        return R.string.reschedule_ctc;
    }

}
