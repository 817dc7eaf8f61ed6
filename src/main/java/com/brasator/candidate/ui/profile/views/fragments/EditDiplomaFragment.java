/*
 * Screen for entering a new diploma or editing an existing one, with a name and a year of passing.
 * newInstance may store an existing DiplomaDO and its id. onViewCreated then builds the Dagger
 * component that injects the validator and presenter, prefills the fields, and wires up the year
 * picker and the delete button. On submit, RxValidator runs first; only a validation result with
 * no errors leads to building a DiplomaDO from the fields and passing it to the presenter. The Rx
 * subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.base.views.widgets.YearPickerDialog;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;
import com.brasator.candidate.ui.profile.di.components.DaggerEditDiplomaComponent;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule;
import com.brasator.candidate.utils.DateUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EditDiplomaFragment extends EditProfileFragment implements EditDiplomaContract.View {

    @Inject
    RxValidator rxValidator;

    @Inject
    EditDiplomaContract.UserActionListener presenter;

    /**
     * Both text layouts carry the same required-field rule at sequence 1.
     */
    @BindView(R.id.til_institute)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    TextInputLayout tilInsitute;

    @BindView(R.id.til_year_of_passing)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    TextInputLayout tilYearOfPassing;

    @BindView(R.id.name)
    EditText etDiplomaName;
    @BindView(R.id.np_year_of_passing)
    EditText npYearOfPassing;
    @BindView(R.id.bt_delete_diploma)
    Button btDelete;

    /**
     * Null means a new diploma; only newInstance sets it, and only when it is given a non-null
     * diploma.
     */
    public String diplomaId;
    private DiplomaDO diploma;

    /**
     * Collects the submit and year-picker subscriptions so onDestroy can end them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @OnTextChanged(R.id.name)
    void onInstituteChanged() {
        // The error under the field is cleared as soon as the user types again.
        hideError(R.id.til_institute);
    }

    @OnTextChanged(R.id.np_year_of_passing)
    void onYearChanged() {
        hideError(R.id.til_year_of_passing);
    }

    @OnClick(R.id.bt_submit)
    void onSubmit() {
        // take(1) limits each click to the next validation result, so subscriptions from earlier
        // clicks do not submit again. The filter drops any non-empty error list, so submission
        // goes ahead only on a clean result. The listener is attached before startValidation is
        // called, so the result it triggers is not missed.
        Disposable disposable = rxValidator.getValidationObservable()
                .take(1)
                .filter(list -> list.size() == 0)
                .subscribe(ignored -> submit(), Analytics::handleError);
        compositeDisposable.add(disposable);
        rxValidator.startValidation();
    }

    private void submit() {
        DiplomaDO ddo = new DiplomaDO();
        if (diplomaId != null) {
            // The id is parsed back from the string stored by newInstance, e.g. "12.0" becomes
            // 12.0.
            ddo.setId(Double.valueOf(diplomaId));
        }
        ddo.setName(etDiplomaName.getText().toString());
        String yopString = npYearOfPassing.getText().toString();
        // An empty field leaves the year unset, because Integer.valueOf("") would throw
        // NumberFormatException.
        if (!yopString.equals("")) {
            ddo.setYearOfPassing(Integer.valueOf(yopString));
        }
        presenter.onSubmitClicked(ddo);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_diploma;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Injection must finish before the lines below, because the delete listener calls the
        // presenter.
        DaggerEditDiplomaComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editDiplomaModule(new EditDiplomaModule(this))
                .build().inject(this);
        // For a new entry, diploma is null and bindData changes nothing.
        bindData(diploma);
        bindYearOfPassingClick();
        btDelete.setOnClickListener(v -> presenter.deleteDiploma(diploma));
    }

    @Override
    public void bindData(DiplomaDO ddo) {
        if (ddo != null) {
            etDiplomaName.setText(ddo.getName());
            npYearOfPassing.setText(String.valueOf(ddo.getYearOfPassing()));
            // The delete button is made visible only when an existing diploma is shown.
            btDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closeEditScreen(DiplomaDO ddo) {
        // Hands the diploma to returnResult, which is inherited from the parent fragment.
        returnResult(ddo);
    }

    /**
     * Each tap on the year field opens a YearPickerDialog, seeded with the year already typed or,
     * if the field is empty, the current year. switchMap drops the subject of any earlier dialog
     * when a new tap arrives. The chosen year is written back to the field, which fires
     * onYearChanged and clears that field's error.
     */
    private void bindYearOfPassingClick() {
        Disposable disposable = RxView.clicks(npYearOfPassing)
                .map(o -> {
                    int year;

                    if (!npYearOfPassing.getText().toString().isEmpty()) {
                        year = Integer.valueOf(npYearOfPassing.getText().toString());
                    } else {
                        year = DateUtil.getCurrentYear();
                    }

                    return year;
                })
                .switchMap(yearOfPassing -> {

                    int currentYear = DateUtil.getCurrentYear();

                    YearPickerDialog dialog = YearPickerDialog.newInstance(
                            yearOfPassing != null ? yearOfPassing : currentYear
                    );
                    showDialog(dialog);
                    return dialog.getYearSubject();
                })
                .subscribe(year -> npYearOfPassing.setText(String.valueOf(year)),
                        Analytics::handleError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Disposing here stops dialog and validation callbacks from writing to the views of a
        // destroyed fragment.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * With a null ddo, the fragment starts blank and diplomaId stays null, so submitting creates a
     * new entry.
     */
    public static Fragment newInstance(DiplomaDO ddo) {
        EditDiplomaFragment fragment = new EditDiplomaFragment();
        if (ddo != null) {
            fragment.setDiploma(ddo);
            fragment.setDiplomaId(String.valueOf(ddo.getId()));
        }
        return fragment;
    }

    public void setDiploma(DiplomaDO diploma) {
        this.diploma = diploma;
    }

    public void setDiplomaId(String diplomaId) {
        this.diplomaId = diplomaId;
    }
}
