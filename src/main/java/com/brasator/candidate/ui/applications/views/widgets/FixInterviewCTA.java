/*
 * Renders a button in colorPrimary with white text that opens FixInterviewActivity for the bound
 * application. It also forwards application updates from the event bus to the presenter. It plugs
 * into ApplicationWithoutIconCTAButton by overriding its colour, text and click hooks, and it uses
 * the inherited presenter and applicationDO fields.
 */
package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.events.JobApplicationUpdated;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.hwangjr.rxbus.annotation.Subscribe;

import org.parceler.Parcels;

public class FixInterviewCTA extends ApplicationWithoutIconCTAButton {

    /**
     * Only this constructor supplies the presenter and application that the click handler and bus
     * subscriber use; the two AttributeSet forms are the standard view-inflation constructors.
     */
    public FixInterviewCTA(Context context, ApplicationCTAPresenter applicationCTAPresenter, ApplicationDO applicationDO) {
        super(context, applicationCTAPresenter, applicationDO);
    }

    public FixInterviewCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixInterviewCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCustomTextColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        // Opens FixInterviewActivity with a Parceler-wrapped short form of the application. The
        // "applicationSource" key is a plain string that the activity must read under the same
        // name.
        return (view) -> {
            Intent intent = new Intent(getContext(), FixInterviewActivity.class);
            intent.putExtra("applicationSource", Parcels.wrap(ApplicationConverter.getShortApplication(applicationDO)));
            // Sends the fixed source label "Tracker Page" under the activity's own CLICK_SRC key,
            // so the key name cannot drift between sender and receiver.
            intent.putExtra(FixInterviewActivity.CLICK_SRC, "Tracker Page");
            view.getContext().startActivity(intent);
        };
    }

    @Override
    protected int getCTAText() {
        return R.string.fix_interview_cta;
    }

    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    /**
     * RxBus calls this for each posted JobApplicationUpdated only while this instance is
     * registered on the bus; the event's ApplicationDO goes through ApplicationConverter.convert
     * before reaching the presenter.
     */
    @Subscribe
    public void fetchUpdatedApplication(JobApplicationUpdated jobApplicationUpdated) {
        presenter.updateSFIApplication(ApplicationConverter.convert(jobApplicationUpdated.getApplicationDO()));
    }
}
