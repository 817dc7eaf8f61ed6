/*
 * Shows a candidate's job preferences (locations, job types, employment types and shift timings)
 * in four content rows and turns taps into edit requests. bind fills each row from the candidate's
 * expectation, translating codes through the utility classes and joining them with commas.
 * getEditObservable merges the header's edit stream with one tap stream per row, so the screen
 * receives a single PREFERENCES event stream. The view binding must fill contentViews before
 * either method runs.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.ExpectationDO;
import com.brasator.candidate.ui.authentication.models.PreferredLocationDO;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.utils.EmploymentTypeUtil;
import com.brasator.candidate.ui.profile.utils.JobTypeUtil;
import com.brasator.candidate.ui.profile.utils.ShitTimingUtil;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.ContentView;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PreferenceViewModel extends ProfileViewModel<CandidateSourceDO> {

    /**
     * The rows are in the order of the id list; bind clears them as a group and getEditObservable
     * listens to taps on each one.
     */
    @BindViews({R.id.cv_preferred_location, R.id.cv_job_type, R.id.cv_employment_type, R.id.cv_shift})
    List<ContentView> contentViews;

    public PreferenceViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public Observable<EditProfileState> getEditObservable() throws HeaderNotPresentException {
        Observable<EditProfileState> headerState = super.getEditObservable();
        List<Observable<EditProfileState>> allStates = new ArrayList<>();
        allStates.add(headerState);
        // A row's state is read at tap time, so the row only raises an edit while it shows ADD.
        // The event carries the data field as it is when the tap happens, not when the stream was
        // built.
        for (ContentView contentView : contentViews) {
            Observable<EditProfileState> ob = RxView.clicks(contentView)
                    .map(o -> contentView.state)
                    .filter(state -> state == ProfileTextView.State.ADD)
                    .map(state -> new EditProfileState<>(EditProfileState.EditType.PREFERENCES, data));
            allStates.add(ob);
        }

        return Observable.merge(allStates);
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.PREFERENCES;
    }

    @Override
    public void bind(CandidateSourceDO data) {
        super.bind(data);

        // With no candidate or no expectation, every row is cleared rather than keeping text from
        // an earlier bind.
        if (data == null || data.getExpectation() == null) {
            for (ContentView contentView : contentViews) {
                contentView.setContent(null);
            }
            return;
        }

        ContentView pref = findView(R.id.cv_preferred_location);
        ExpectationDO expectation = data.getExpectation();

        pref.setContent(StringUtils.getCommaSeparatedStringFromDO(expectation.getPreferredLocations(),
                PreferredLocationDO::getName));

        pref = findView(R.id.cv_job_type);
        pref.setContent(StringUtils.getCommaSeparatedStringFromDO(expectation.getJobTypes(), JobTypeUtil::getJobType));

        List<String> empType = expectation.getEmploymentTypes();
        String fEmpType = "";
        List<String> result = new ArrayList<>();
        pref = findView(R.id.cv_employment_type);
        // init receives the context before any getEmployment lookup runs in the loop below.
        EmploymentTypeUtil.init(context);
        // Blank codes are skipped, so codes ["a", ""] yield a single label. When the list check
        // fails, the row gets an empty string rather than null.
        if (StringUtils.notEmpty(empType)) {
            for (String e : empType) {
                if (StringUtils.notEmpty(e)) {
                    result.add(EmploymentTypeUtil.getEmployment(e));
                }
            }
            fEmpType = StringUtils.getCommaSeparatedStringFromList(result);
        }
        pref.setContent(fEmpType);

        pref = findView(R.id.cv_shift);
        pref.setContent(StringUtils.getCommaSeparatedStringFromDO(expectation.getShifts(),
                ShitTimingUtil::getShiftTiming));
    }

}
