/*
 * Shows a candidate's professional details (total experience, current and expected salary, and
 * notice period) in four content rows and reports taps as PROFESSIONAL edit requests. bind formats
 * the salary info, experience and notice period and writes each to its row. It hides the
 * current-salary row for a candidate with zero experience. getEditObservable merges the header's
 * edit stream with a tap stream for every row, so any row tap produces an edit event carrying the
 * data bound at that moment.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SalaryInfoDO;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.utils.NoticePeriodUtil;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.ContentView;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.SalaryUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalDetailsViewModel extends ProfileViewModel<CandidateSourceDO> {

    @BindViews({R.id.cv_exp, R.id.cv_current_salary, R.id.cv_expected_salary, R.id.cv_notice_period})
    List<ContentView> contentViews;

    public ProfessionalDetailsViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public Observable<EditProfileState> getEditObservable() throws HeaderNotPresentException {
        List<Observable<EditProfileState>> allStates = new ArrayList<>();
        allStates.add(super.getEditObservable());
        // Every row tap is treated as ADD regardless of the row's own state, so each tap emits an
        // edit event.
        for (ContentView contentView : contentViews) {
            Observable<EditProfileState> ob = RxView.clicks(contentView)
                    .map(o -> ProfileTextView.State.ADD)
                    .filter(state -> state == ProfileTextView.State.ADD)
                    .map(state -> new EditProfileState<>(EditProfileState.EditType.PROFESSIONAL, data));
            allStates.add(ob);
        }
        return Observable.merge(allStates);
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.PROFESSIONAL;
    }

    @Override
    public void bind(CandidateSourceDO data) {
        super.bind(data);

        // A null candidate clears all four rows.
        if (data == null) {
            for (ContentView ct : contentViews) {
                ct.setContent(null);
            }
            return;
        }

        String s;
        int position;
        Integer currentSalaryFormat;
        Integer expectedSalaryFormat;

        Long expectedSalary = null;
        Long currentSalary = null;
        String eS = "Annually";
        String cS = "Annually";
        SalaryInfoDO salaryInfoDO = data.getSalaryInfoDO();
        if (salaryInfoDO != null) {
            currentSalary = salaryInfoDO.getCurrentSalary();
            expectedSalary = salaryInfoDO.getExpectedSalary();
            currentSalaryFormat = salaryInfoDO.getCurrentSalaryFormat();
            expectedSalaryFormat = salaryInfoDO.getExpectedSalaryFormat();
            // Only formats 0 and 1 are recognised, and anything else falls back to 0. For example,
            // format 1 gives "Monthly", while 0 or 7 keeps "Annually".
            position = (-1 < currentSalaryFormat && currentSalaryFormat < 2) ? currentSalaryFormat : 0;
            if (position == 1) {
                cS = "Monthly";
            }
            position = (-1 < expectedSalaryFormat && expectedSalaryFormat < 2) ? expectedSalaryFormat : 0;
            if (position == 1) {
                eS = "Monthly";
            }
        }

        s = context.getString(R.string.Rs);

        ContentView pref = findView(R.id.cv_current_salary);
        // A missing or zero salary clears the row. Otherwise the row reads the R.string.Rs text,
        // the formatted amount and the period, separated by spaces.
        if (currentSalary == null || currentSalary == 0) {
            pref.setContent(null);
        } else {
            pref.setContent(String.format("%s %s %s",
                    s, SalaryUtil.format(currentSalary), cS));
        }

        pref = findView(R.id.cv_expected_salary);
        if (expectedSalary == null || expectedSalary == 0) {
            pref.setContent(null);
        } else {
            pref.setContent(String.format("%s %s %s",
                    s, SalaryUtil.format(expectedSalary), eS));
        }

        pref = findView(R.id.cv_exp);
        // The row is reset on each bind, so a row hidden for a fresher does not stay hidden when a
        // candidate with experience is bound later.
        findView(R.id.cv_current_salary).setVisibility(View.VISIBLE);
        String exp = null;

        // total experience is stored in months
        Double totalExperience = data.getTotalExperience();
        if (totalExperience != null) {

            if (totalExperience == 0) {
                exp = "Fresher";
                findView(R.id.cv_current_salary).setVisibility(View.GONE);
            } else {
                // The months are truncated to an int, then split into years and months. 26.0 gives
                // "2 years 2 months", 13.0 gives "1 year 1 month", and 14.7 becomes 14, shown as
                // "1 year 2 months". A null total leaves the row cleared.
                int years = totalExperience.intValue() / 12;
                int months = totalExperience.intValue() % 12;

                exp = String.format("%s %s",
                        ((years == 1) ? (years + " year") : (years + " years")),
                        ((months == 1) ? (months + " month") : (months + " months")));

            }

        }
        pref.setContent(exp);

        pref = findView(R.id.cv_notice_period);
        Integer eTime = 0;
        // Any failure while reading the notice period, such as a null expectation, is swallowed.
        // In that case eTime stays 0 and is still passed to NoticePeriodUtil.
        try {
            eTime = data.getExpectation().getNoticePeriod();
        } catch (Exception e) {
        }
        pref.setContent(NoticePeriodUtil.getNoticePeriod(eTime));
    }
}
