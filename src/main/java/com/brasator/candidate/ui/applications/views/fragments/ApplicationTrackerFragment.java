/*
 * Shows one job application's tracker as a RecyclerView of ApplicationTrackerItem rows above a
 * column of call-to-action buttons, both rebuilt by init from the applicationTracker and
 * applicationDO fields. newInstance sets the tracker directly and puts only the application source
 * into the arguments. onViewCreated injects the presenter, rebuilds applicationDO from that
 * source, falls back to the source's tracker, calls init, and may then ask the presenter to mark
 * the candidate as going. Later state arrives through updateApplication, which rebinds and posts
 * JobApplicationUpdated on RxBus, or through the @Subscribe method applicationUpdated, which
 * rebinds only for the same application id.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.base.views.widgets.NonScrollableLinearLayout;
import com.brasator.candidate.ui.applications.ApplicationCTAIdentifier;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.di.ApplicationTrackerModule;
import com.brasator.candidate.ui.applications.di.DaggerApplicationTrackerComponent;
import com.brasator.candidate.ui.applications.events.JobApplicationUpdated;
import com.brasator.candidate.ui.applications.models.ApplicationTracker;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerPresenter;
import com.brasator.candidate.ui.applications.views.adapters.ApplicationTrackerAdapter;
import com.brasator.candidate.ui.applications.views.widgets.AbsentCTA;
import com.brasator.candidate.ui.applications.views.widgets.AcceptOffer;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationCTAButton;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationWithIconCTA;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationWithoutIconCTAButton;
import com.brasator.candidate.ui.applications.views.widgets.CallHRCTAButton;
import com.brasator.candidate.ui.applications.views.widgets.DeclineCTAButton;
import com.brasator.candidate.ui.applications.views.widgets.DismissCTA;
import com.brasator.candidate.ui.applications.views.widgets.FixInterviewCTA;
import com.brasator.candidate.ui.applications.views.widgets.GoingIconCTA;
import com.brasator.candidate.ui.applications.views.widgets.NotGoingCTA;
import com.brasator.candidate.ui.applications.views.widgets.NotJoiningCTAButton;
import com.brasator.candidate.ui.applications.views.widgets.NotifyRescheduleCTA;
import com.brasator.candidate.ui.applications.views.widgets.PresentCTA;
import com.brasator.candidate.ui.applications.views.widgets.RescheduleCTA;
import com.brasator.candidate.ui.applications.views.widgets.SMSDetailsCTA;
import com.brasator.candidate.ui.applications.views.widgets.WithdrawCTA;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.CallPOCDO;
import com.brasator.candidate.utils.DeviceUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ApplicationTrackerFragment extends BaseFragment implements ApplicationTrackerView {

    @Inject
    ApplicationTrackerPresenter presenter;
    @BindView(R.id.rv_tracker)
    RecyclerView rvTracker;
    @BindView(R.id.ll_cta)
    LinearLayout llCTA;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.rl_call_hr)
    RelativeLayout rlCallHR;
    /**
     * Tracker drawn by initRecyclerView. It is set by newInstance, filled from the source in
     * onViewCreated only while still null, and replaced by bindApplicationData.
     */
    private ApplicationTracker applicationTracker;
    /**
     * Application that the CTAs, the presenter calls and the id check act on. onViewCreated
     * replaces it with an object that carries only the source and its id.
     */
    private ApplicationDO applicationDO;
    /**
     * Argument key under which the Parcels-wrapped ApplicationSourceDO is stored and read back.
     */
    private static final String APPLICATION = "application";

    /**
     * Only the application's source goes into the arguments; the tracker lives in a field alone. A
     * fragment recreated from its arguments therefore takes its tracker from that source.
     */
    public static ApplicationTrackerFragment newInstance(ApplicationTracker applicationTracker,
                                                         ApplicationDO applicationDO) {

        ApplicationTrackerFragment applicationTrackerFragment = new ApplicationTrackerFragment();
        Bundle args = new Bundle();
        args.putParcelable(APPLICATION, Parcels.wrap(applicationDO.getSource()));
        applicationTrackerFragment.setArguments(args);
        applicationTrackerFragment.setApplicationTracker(applicationTracker);
        return applicationTrackerFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_application_tracker;
    }

    @Override
    public void login() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection has to come before the presenter is used below; the module gets this fragment
        // as its view.
        DaggerApplicationTrackerComponent.builder()
                .applicationComponent(CandidateApp.component())
                .applicationTrackerModule(new ApplicationTrackerModule(this))
                .build()
                .inject(this);

        presenter.setEventPage("Application Tracker Page");

        // Needs arguments set the way newInstance sets them; with no arguments getArguments() is
        // null and this line throws.
        ApplicationSourceDO applicationSourceDO = Parcels.unwrap(getArguments().getParcelable(APPLICATION));
        if (applicationSourceDO != null) {
            // Only the source and the id are kept, so other fields of the ApplicationDO passed to
            // newInstance are lost here.
            ApplicationDO applicationDO = new ApplicationDO();
            applicationDO.setSource(applicationSourceDO);
            applicationDO.setId(applicationSourceDO.getId());
            setApplicationDO(applicationDO);
            // A tracker passed to newInstance takes precedence over the one stored in the source.
            if (applicationTracker == null) {
                setApplicationTracker(applicationSourceDO.getApplicationTracker());
            }
        }

        init();

        // The arguments persist, so a GOING action repeats the presenter request each time the
        // view is created again.
        if (isGoingAction()) {
            presenter.goingForInterview(applicationDO);
        }
    }

    public void setApplicationDO(ApplicationDO applicationDO) {
        this.applicationDO = applicationDO;
    }

    /**
     * Rebuilds the list and the CTA row from the current fields; this runs on view creation and
     * after every rebind.
     */
    private void init() {
        initRecyclerView(applicationTracker);
        initCTAs();
    }

    /**
     * Gives false when there are no arguments or no DO_ACTION key, and the match ignores case. A
     * key that is present but maps to null would throw in equalsIgnoreCase.
     */
    private boolean isGoingAction() {
        return getArguments() != null && getArguments().containsKey("DO_ACTION")
                && getArguments().getString("DO_ACTION").equalsIgnoreCase("GOING");
    }

    private void initRecyclerView(ApplicationTracker applicationTracker) {

        // A null tracker only shows a toast, and any adapter that was already attached stays in
        // place.
        if (applicationTracker == null) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        } else {

            // The items are copied into a new list, so later changes to the tracker's own list do
            // not reach this adapter.
            List<ApplicationTrackerItem> items = new ArrayList<>(applicationTracker.getItems());

            ApplicationTrackerAdapter adapter = new ApplicationTrackerAdapter(getContext(), items);

            rvTracker.setAdapter(adapter);

            NonScrollableLinearLayout layoutManager = new NonScrollableLinearLayout(getContext());

            rvTracker.setLayoutManager(layoutManager);
            // Nested scrolling is turned off, so the list does not take part in a parent's nested
            // scroll.
            rvTracker.setNestedScrollingEnabled(false);

            // The adapter has just been set, so this call only repeats its first bind. Any
            // exception is printed and otherwise ignored.
            try {
                rvTracker.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void initCTAs() {

        // Old buttons are removed first because init can run many times for the same view.
        llCTA.removeAllViews();

        List<ApplicationCTAIdentifier.ApplicationCTA> ctas = ApplicationCTAIdentifier.getApplicationCTAs(applicationDO);

        List<ApplicationWithIconCTA> applicationWithIconCTAs = new ArrayList<>();
        List<ApplicationWithoutIconCTAButton> applicationWithoutIconCTAButtons = new ArrayList<>();

        // getCTA returns null for NO_CTA and for values it does not list, and these are skipped. A
        // button that is of both kinds goes into both lists.
        for (ApplicationCTAIdentifier.ApplicationCTA cta : ctas) {

            ApplicationCTAButton ctaButton = getCTA(cta);

            if (ctaButton != null) {
                if (ctaButton instanceof ApplicationWithIconCTA) {
                    applicationWithIconCTAs.add((ApplicationWithIconCTA) ctaButton);
                }

                if (ctaButton instanceof ApplicationWithoutIconCTAButton) {
                    applicationWithoutIconCTAButtons.add((ApplicationWithoutIconCTAButton) ctaButton);
                }
            }
        }

        // Final order is the Call HR button, then the buttons without an icon, then the buttons
        // with an icon, each group keeping the order the identifier returned.
        List<ApplicationCTAButton> applicationCTAButtons = new ArrayList<>();

        // A null source or job is caught here, so the result is simply no Call HR button instead
        // of a crash.
        try {
            if (applicationDO.getSource().getJob().getCallPOCDO() != null) {
                CallPOCDO callPOCDO = applicationDO.getSource().getJob().getCallPOCDO();
                CallHRCTAButton callHRCTAButton = new CallHRCTAButton(getContext(), presenter, applicationDO, callPOCDO.getContact());
                applicationCTAButtons.add(callHRCTAButton);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        applicationCTAButtons.addAll(applicationWithoutIconCTAButtons);
        applicationCTAButtons.addAll(applicationWithIconCTAs);

        for (ApplicationCTAButton ctaButton : applicationCTAButtons) {
            if(ctaButton != null) {
                // Each button fills the width with 20dp side margins, converted to pixels for this
                // device.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DeviceUtils.convertDpToPixelInt(20, getContext()), 0, DeviceUtils.convertDpToPixelInt(20, getContext()), 0);
                llCTA.addView(ctaButton, params);
            }
        }

    }

    /**
     * Builds a new button for each identifier value, tied to the presenter and the current
     * applicationDO. NO_CTA and any value not listed give null.
     */
    private ApplicationCTAButton getCTA(ApplicationCTAIdentifier.ApplicationCTA cta) {

        switch (cta) {

            case GOING:
                return new GoingIconCTA(getContext(), presenter, applicationDO);

            case NO_CTA:
                return null;

            case DECLINE:
                return new DeclineCTAButton(getContext(), presenter, applicationDO);

            case DISMISS:
                return new DismissCTA(getContext(), presenter, applicationDO);

            case WITHDRAW:
                return new WithdrawCTA(getContext(), presenter, applicationDO);

            case NOT_GOING:
                return new NotGoingCTA(getContext(), presenter, applicationDO);

            case RESCHEDULE:
                return new RescheduleCTA(getContext(), presenter, applicationDO);

            case NOT_JOINING:
                return new NotJoiningCTAButton(getContext(), presenter, applicationDO);

            case SMS_DETAILS:
                return new SMSDetailsCTA(getContext(), presenter, applicationDO);

            case ACCEPT_OFFER:
                return new AcceptOffer(getContext(), presenter, applicationDO);

            case FIX_INTERVIEW:
                return new FixInterviewCTA(getContext(), presenter, applicationDO);

            case NOTIFY_RESCHEDULE:
                return new NotifyRescheduleCTA(getContext(), presenter, applicationDO);

            case PRESENT:
                return new PresentCTA(getContext(), presenter, applicationDO);

            case ABSENT:
                return new AbsentCTA(getContext(), presenter, applicationDO);
        }

        return null;
    }

    /**
     * A post from updateApplication carries this fragment's own applicationDO, so if it is
     * delivered back here it passes the id check and triggers a second rebind.
     */
    @Subscribe
    public void applicationUpdated(JobApplicationUpdated applicationUpdated) {
        Log.e("RxBus", "Application updated: " + applicationUpdated);
        if (isSelfApplication(applicationUpdated)) {
            bindApplicationData(ApplicationConverter.convert(applicationUpdated.getApplicationDO()));
        }
    }

    /**
     * Ids are compared ignoring case. A null application or id on either side throws inside the
     * try, goes to handleException, and counts as no match.
     */
    private boolean isSelfApplication(JobApplicationUpdated applicationUpdated) {
        try {
            String applicationId = applicationUpdated.getApplicationDO().getId();
            return applicationDO.getId().equalsIgnoreCase(applicationId);
        } catch (Exception e) {
            handleException(e);
        }

        return false;
    }

    /**
     * Only an ApplicationVO replaces applicationDO and the tracker. An SFI_GoingVO, for example,
     * leaves both fields unchanged but shows the header and redraws the views from the existing
     * fields.
     */
    public void bindApplicationData(ApplicationsData applicationData) {

        if (applicationData instanceof ApplicationsData.ApplicationVO) {
            applicationDO = ((ApplicationsData.ApplicationVO) applicationData).getApplicationDO();
            applicationTracker = applicationDO.getSource().getApplicationTracker();
        }

        showApplicationStateHeader(applicationData);
        init();
    }

    /**
     * The rebind runs first, so the event carries the applicationDO it may have replaced. A failed
     * post is printed and does not undo the rebind.
     */
    @Override
    public void updateApplication(ApplicationsData applicationData) {
        bindApplicationData(applicationData);

        try {
            RxBus.get().post(new JobApplicationUpdated(applicationDO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMarkedAbsentForInterview() {

    }

    /**
     * The header is shown only for SFI_GoingVO; every other kind, ApplicationVO included, hides
     * it.
     */
    private void showApplicationStateHeader(ApplicationsData applicationsData) {
        if (applicationsData instanceof ApplicationsData.SFI_GoingVO) {
            header.setVisibility(View.VISIBLE);
            headerText.setText(getString(R.string.marked_going_for_interview));
        } else {
            header.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(getContext(), getContext().getString(messageId), Toast.LENGTH_SHORT).show();
    }

    private enum ButtonType {
        CALL_HR, RESCHEDULE, SMS_DETAILS, WITHDRAW
    }

    /**
     * newInstance calls this before the view exists, so the value is drawn at the next init, not
     * at once.
     */
    public void setApplicationTracker(ApplicationTracker applicationTracker) {
        this.applicationTracker = applicationTracker;
    }
}
