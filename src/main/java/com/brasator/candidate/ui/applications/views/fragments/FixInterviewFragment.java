/*
 * Shows the screen for booking an interview for one job application. The fragment gets the
 * application from setApplication or its arguments, calls the injected presenter, and receives
 * interview locations back through bindData. Each location's slots appear in a child
 * InterviewDateTimeFragment inside fm_container, and for face-to-face interviews a radio button
 * per location swaps that child. Submit reads the selected slice from the current child, logs an
 * analytics event and passes a FixInterviewDO to the presenter. On confirmation a dialog is shown,
 * then the result is posted on RxBus and returned to the caller, with every subscription kept in
 * the inherited disposables.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.applications.contracts.FixInterviewContract;
import com.brasator.candidate.ui.applications.di.DaggerFixInterviewComponent;
import com.brasator.candidate.ui.applications.di.FixInterviewModule;
import com.brasator.candidate.ui.applications.events.JobApplicationUpdated;
import com.brasator.candidate.ui.applications.models.FixInterviewDO;
import com.brasator.candidate.ui.applications.models.InterviewLocation;
import com.brasator.candidate.ui.applications.models.InterviewSlice;
import com.brasator.candidate.ui.applications.models.InterviewSlot;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.applications.presenters.FixInterviewPresenter;
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.utils.NumberUtils;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FixInterviewFragment extends BaseFragment implements FixInterviewContract.View {

    /**
     * Interview type codes, compared with the type of the first location in bindData; FACE builds
     * location radio buttons, VIDEO and TEL hide the location frame.
     */
    public static final String FACE = "FACE";
    public static final String VIDEO = "VID";
    public static final String TEL = "TELE";
    @Inject FixInterviewPresenter presenter;
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.parent_view) CoordinatorLayout clParent;
    @BindView(R.id.fm_location) FrameLayout fmLocation;
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title) TextView tvJobtitle;
    @BindView(R.id.tv_interview_type) TextView tvInterviewType;
    @BindView(R.id.tv_company) TextView tvCompany;
    @BindView(R.id.rg_location) RadioGroup rgLocation;
    @BindView(R.id.bt_submit) Button btSubmit;
    @BindView(R.id.ll_direct_success) LinearLayout llDirectSuccess;
    @BindView(R.id.fm_container) FrameLayout fmContainer;
    @BindColor(R.color.colorPrimary) int colorPrimary;
    @BindView(R.id.loader) ProgressBar progressBar;

    private String jobId;
    private String applicationId;
    /**
     * Page label sent with analytics and handed to the presenter; it stays "NA" unless setClickSrc
     * receives a non-empty value.
     */
    private String clickSrc = "NA";
    /**
     * Locations from the last bindData call; radio button ids are indexes into this list.
     */
    private List<InterviewLocation> interviewLocations;
    /**
     * Index of the location last shown, compared in updateFragment to choose the slide direction.
     */
    private Integer currentSelection = 0;
    /**
     * Read from the host activity's "NCAR" intent extra; when true, llDirectSuccess is shown.
     */
    private boolean isNcar = false;
    /**
     * The child currently in fm_container; the submit handler reads the selected slice from it at
     * click time, so it must be reassigned whenever the child is replaced.
     */
    private InterviewDateTimeFragment fragment;
    /**
     * Must be set before onViewCreated, by setApplication or the "applicationSource" argument,
     * because onViewCreated reads its company, title and type without a null check.
     */
    private ShortApplication application;

    public FixInterviewFragment() { }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection has to run before the presenter calls that follow.
        DaggerFixInterviewComponent.builder()
                .applicationComponent(CandidateApp.component())
                .fixInterviewModule(new FixInterviewModule(this))
                .build()
                .inject(this);

        // Resolves application before its fields are written into the header views.
        initDataFromArgs();

        progressBar.setIndeterminate(true);
        // Tints the indeterminate spinner with colorPrimary bound from resources.
        progressBar.getIndeterminateDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY);
        presenter.screenLoaded(applicationId, jobId);
        presenter.setSfiClickSource(clickSrc);
        tvCompany.setText(application.getCompany());
        tvJobtitle.setText(application.getJobTitle());
        tvInterviewType.setText(application.getInterviewType());
    }

    private void initDataFromArgs() {
        Bundle bundle;
        if ((bundle = getArguments()) != null) {
            try {
                // An application already given through setApplication is kept; the parcelled
                // argument is only a fallback.
                if (application == null)
                    application = Parcels.unwrap(bundle.getParcelable("applicationSource"));
                if (getActivity() != null) {
                    try {
                        isNcar = getActivity().getIntent().getBooleanExtra("NCAR", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Visibility is set even when there are no arguments, in which case isNcar stays false and
        // the panel is hidden.
        if (isNcar) {
            show(llDirectSuccess);
        } else {
            hide(llDirectSuccess);
        }
    }

    /**
     * Swaps the child date-time fragment for the location at index selected, which is the id of
     * the checked radio button; -1 means no button is checked and leaves the screen unchanged.
     */
    private void updateFragment(final Integer selected) {
        if (selected == -1) {
            return;
        }
        final InterviewDateTimeFragment dateTimeFragment = new InterviewDateTimeFragment();
        dateTimeFragment.setInterviewLocations(interviewLocations.get(selected));
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Moving to a higher index, e.g. from 0 to 2, slides right to left; going back from 2 to
        // 0, or re-selecting the same index, uses the left-sliding set with the pop animations
        // swapped.
        if (selected > currentSelection) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.pop_enter,
                    R.anim.pop_exit);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.pop_exit,
                    R.anim.pop_enter);
        }
        // Stored before the commit so the next change compares against this index.
        currentSelection = selected;
        fragmentTransaction.replace(R.id.fm_container, dateTimeFragment)
                .commit();
        fragment = dateTimeFragment;
        // Each new child gets its own no-slots subscription; if it reports no slots, the whole
        // booking form is replaced by the error view.
        disposables.add(dateTimeFragment.getNoSlotsObservable()
                .subscribe(b -> showNoSlotsView(), Analytics::handleError));
    }


    /**
     * Receives the loaded locations; a null or empty list shows the no-slots view and stops here.
     */
    @Override
    public void bindData(List<InterviewLocation> interviewLocations) {
        if (StringUtils.isEmpty(interviewLocations)) {
            showNoSlotsView();
            return;
        }
        // Clears the error and loading panels before the slots area is shown.
        hide(com.brasator.employee.aasaanjobsemployee.R.id.ll_error);
        hide(R.id.ll_loading);
        showSlotsView();
        if(getActivity() != null) {
            // An "interviewDate" extra on the host activity's intent names the slot that is
            // already booked.
            String dateTime = getActivity().getIntent().getStringExtra("interviewDate");
            if(dateTime != null) {
                // Drop the already booked slot from the offered slots
                InterviewSlot interviewSlot = new InterviewSlot();
                interviewSlot.setDate(dateTime);
                // Each location loses at most one slot equal, by InterviewSlot.equals, to a slot
                // built with only that date; the break after removal also stops iterating the list
                // that was just changed.
                for (int i=0; i < interviewLocations.size(); i++) {
                    for (InterviewSlot slot : interviewLocations.get(i).getSlots()) {
                        if (slot.equals(interviewSlot)) {
                            interviewLocations.get(i).getSlots().remove(slot);
                            break;
                        }
                    }
                }
            }
        }
        // The first location's type is used as the type for the whole screen.
        application.setInterviewType(interviewLocations.get(0).getInterviewType());
        setupInterviewType(application.getInterviewType());
        this.interviewLocations = interviewLocations;
        // Only face-to-face interviews get location radio buttons.
        if (application.getInterviewType().equals(FACE)) {
            initRadioButtons(interviewLocations);
        }
        fragment = null;
        // Shows the first location's slots to begin with.
        fragment = new InterviewDateTimeFragment();
        fragment.setInterviewLocations(interviewLocations.get(0));
        final Disposable noSltObs = fragment.getNoSlotsObservable()
            .subscribe(b-> showNoSlotsView(), Analytics::handleError);
        getChildFragmentManager().beginTransaction().add(R.id.fm_container, fragment)
                .commit();
        Log.d("Fix Interview", "" + interviewLocations.size());
        // RxRadioGroup emits the currently checked id on subscribe, so for FACE this at once calls
        // updateFragment(0), replacing the child just added; with no buttons it emits -1, which
        // updateFragment ignores.
        final Disposable rgSub = RxRadioGroup.checkedChanges(rgLocation)
                .subscribe(this::updateFragment, Analytics::handleError);
        final Disposable perfrom = RxView.clicks(btSubmit)
                .map(o -> {
                    // Reads from whichever child is current at click time, so the latest location
                    // switch is respected.
                    final InterviewSlice slice = fragment.getSelectedSlice();
                    String slotId;
                    String iSlice;
                    String date;
                    slotId = slice.getSlotId();
                    iSlice = slice.getSlice();
                    date = slice.getDate();
                    // The analytics event is sent before the presenter handles the submission.
                    sendSpecial(applicationId, jobId, slotId, date);
                    return new FixInterviewDO(slotId, iSlice, date, applicationId, jobId);
                })
                .subscribe(presenter::onSubmitClicked, Analytics::handleError);
        disposables.addAll(perfrom, rgSub, noSltObs);
    }

    /**
     * Logs a "Special Click" analytics event; LinkedHashMap keeps the properties in insertion
     * order, and missing ids go through StringUtils.stringOrNA.
     */
    private void sendSpecial(String applicationId, String jobId, String slotId, String date) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("Application ID", StringUtils.stringOrNA(applicationId));
        map.put("Job ID", StringUtils.stringOrNA(jobId));
        map.put("Slot ID", StringUtils.stringOrNA(slotId));
        map.put("Slot Date", StringUtils.stringOrNA(date));
        map.put("Page", clickSrc);
        map.put("Type", "Fix Interview Submit");
        Analytics.event("Special Click", map);
    }

    private void showSlotsView() {
        show(R.id.ll_interview_details, R.id.fm_location, R.id.fm_container, R.id.bt_submit);
    }

    /**
     * Sets the type label; VIDEO and TEL also hide the location frame, an unknown code changes
     * nothing, and a null code throws from the string switch.
     */
    private void setupInterviewType(final String sliceType) {
        switch (sliceType) {
            case FACE:
                tvInterviewType.setText(getResources().getString(R.string.face_to_face));
                break;
            case VIDEO:
                tvInterviewType.setText(getResources().getString(R.string.video_interview));
                fmLocation.setVisibility(View.GONE);
                break;
            case TEL:
                tvInterviewType.setText(getResources().getString(R.string.telephonic_interview));
                fmLocation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adds one radio button per location with the location's index as its id: the first gets id 0
     * and, because i is already 1 after the increment, is the one checked.
     */
    private void initRadioButtons(List<InterviewLocation> locations) {
        int i = 0;
        for(InterviewLocation location : locations) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(getContext());
            radioButton.setText(location.getAddress());
            radioButton.setId(i++);
            radioButton.setTextColor(getResources().getColor(R.color.grey));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            if(i==1) radioButton.setChecked(true);
            CompoundButtonCompat.setButtonTintList(radioButton, getRadioButtonStateColorList());
            rgLocation.addView(radioButton);
        }
    }

    /**
     * Radio button tint with one entry for the unchecked and one for the checked state, both set
     * to colorPrimaryLight.
     */
    private ColorStateList getRadioButtonStateColorList() {
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        getResources().getColor(R.color.colorPrimaryLight),
                        getResources().getColor(R.color.colorPrimaryLight)
                }
        );
    }

    /**
     * Shows the loading panel, then after one second on the main thread opens
     * RealisticInterviewDialog; its RxJava 1 observable is bridged to RxJava 2, and its emission
     * is replaced by asdo and passed to showScheduleResult.
     */
    @Override
    public void openInterviewConfirmationScreen(final ApplicationSourceDO asdo) {
        // Captured now, before the delay, as the manager the dialog is shown with.
        final FragmentManager fragmentManager = getFragmentManager();
        showLoading();
        final Disposable subscribe = Observable.just(new RealisticInterviewDialog())
                .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(dialog -> dialog.showIgnoringCancelEvents(fragmentManager))
                .map(RxJavaInterop::toV2Observable)
                .switchMap(observable -> observable)
                .map(b -> asdo)
                .subscribe(this::showScheduleResult, Analytics::handleError);
        disposables.addAll(subscribe);
    }

    /**
     * Shows the slots-unavailable message and hides every part of the booking form.
     */
    @Override public void showNoSlotsView() {
        showError(R.string.slots_not_available);
        show(com.brasator.employee.aasaanjobsemployee.R.id.ll_error);
        hide(R.id.ll_interview_details, R.id.fm_location, R.id.fm_container, R.id.bt_submit);
    }

    /**
     * Hides the loading panel on the main thread after a random delay of 1 to 3 seconds taken from
     * NumberUtils.randomValue.
     */
    @Override public void hideLoadingDelayed() {
        final Disposable subscribe = Observable.just(true)
                .delay(NumberUtils.randomValue(1, 3), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(b -> hideLoading(), Analytics::handleError);
        disposables.add(subscribe);
    }

    /**
     * Unlike showNoSlotsView, puts the given message into tv_no_slots and also hides the loading
     * panel.
     */
    @Override public void showErrorView(String message) {
        hide(R.id.ll_loading);
        show(com.brasator.employee.aasaanjobsemployee.R.id.ll_error);
        ((TextView) findView(R.id.tv_no_slots)).setText(message);
        hide(R.id.ll_interview_details, R.id.fm_location, R.id.fm_container, R.id.bt_submit);
    }
    /**
     * Marks the result OK, announces the updated application on RxBus, then returns asdo to the
     * caller under "applicationSource"; a failing bus post is reported to Analytics, so the result
     * is still returned.
     */
    private void showScheduleResult(final ApplicationSourceDO asdo) {
        hideLoading();
        setResultOk();
        ApplicationDO ado = new ApplicationDO();
        ado.setSource(asdo);
        ado.setId(asdo.getId());
        try {
            RxBus.get().post(new JobApplicationUpdated(ado));
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        returnResult(asdo, "applicationSource");
    }

    /**
     * Hides the error panel and the whole form as well, so only the loading panel remains visible.
     */
    @Override public void showLoading() {
        show(R.id.ll_loading);
        hide(com.brasator.employee.aasaanjobsemployee.R.id.ll_error);
        hide(R.id.ll_interview_details, R.id.fm_location, R.id.fm_container, R.id.bt_submit);
    }

    @Override public void hideLoading() {
        hide(R.id.ll_loading);
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_fix_interview;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Also copies the id and job id, so later setApplicationId or setJobId calls overwrite them.
     */
    public void setApplication(ShortApplication application) {
        this.application = application;
        this.applicationId = application.getId();
        this.jobId = application.getJobId();
    }

    /**
     * Returns this for chaining; a null or empty source keeps the current value.
     */
    public FixInterviewFragment setClickSrc(String src) {
        if (StringUtils.notEmpty(src)) {
            clickSrc = src;
        }
        return this;
    }

    /**
     * Opens the application tracker with asdo parcelled under "applicationSource" and returns asdo
     * once the tracker reports a result; without a host activity it does nothing.
     */
    private void launchTracker(final ApplicationSourceDO asdo) {
        if (getActivity() == null) {
            return;
        }
        final Intent intent = new Intent(getActivity(), ApplicationTrackerActivity.class);
        intent.putExtra("applicationSource", Parcels.wrap(asdo));
        RxActivity.startForResult(getActivity(), intent)
                .subscribe(result -> returnResult(asdo, "applicationSource"), Analytics::handleError);
    }
}
