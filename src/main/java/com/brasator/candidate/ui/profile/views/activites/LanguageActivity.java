/*
 * Lets the user choose up to three known languages with a chips input above a filterable list,
 * then submits them. The injected presenter fetches the language list and hands it back through
 * bind. bind fills in chips for the languages already on the "candidate" extra, builds the list
 * adapter, and turns each tapped list item into a chip. The chips listener keeps the languages
 * field in step with the chips and filters the list as the user types. Submit runs the validator,
 * and success sends the recorded languages to the presenter; returnResult then finishes with the
 * updated candidate.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.chips.ChipsInput;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.model.ChipInterface;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.LanguageDO;
import com.brasator.candidate.ui.profile.di.modules.LanguageModule;
import com.brasator.candidate.ui.profile.presenter.LanguagePresenter;
import com.brasator.candidate.ui.profile.validators.ValidateLanguage;
import com.brasator.candidate.ui.profile.views.adapters.LanguageAdapter;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

@Deprecated
public class LanguageActivity extends BaseActivity implements LanguageView, Validator.ValidationListener {

    @BindView(R.id.v_error)
    View errorView;
    @BindView(R.id.v_loading)
    View loadingView;
    @BindView(R.id.v_data)
    View dataView;

    @BindView(R.id.rv_multi_select)
    RecyclerView rvLanguages;
    @BindView(R.id.chip_input)
    @ValidateLanguage
    ChipsInput chipsInput;

    /**
     * Holds the labels of the accepted chips, at most three. onValidationSucceeded sends this list
     * as the languages known.
     */
    private final List<String> languages = new ArrayList<>();

    @Inject
    LanguagePresenter presenter;
    @Inject
    Validator validator;

    @OnClick(R.id.bt_submit)
    public void onSubmitClick() {
        // Checks the rules on the fields, including @ValidateLanguage on chipsInput. The outcome
        // arrives through the ValidationListener callbacks below.
        validator.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the language component around this activity and fills the @Inject fields. It must
        // run before presenter or validator is touched, because both stay null until then.
        getComponent().provideLanguageComponent(new LanguageModule(this)).inject(this);

        // keep the selected languages and the list filter in sync with the chips input
        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                addLanguage(chip);
            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                removeLanguage(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {
                // The adapter is only set in bind, so text typed before the list has loaded
                // filters nothing.
                if (rvLanguages.getAdapter() != null) {
                    LanguageAdapter adapter = (LanguageAdapter) rvLanguages.getAdapter();
                    adapter.getFilter().filter(text);
                }
            }
        });

        // Fetch languages
        presenter.fetchLanguages();
    }


    private void addLanguage(ChipInterface chip) {
        // Only the first three chips added are recorded. With A, B and C already recorded, adding
        // D shows an error and leaves D out of the list, but the chip itself is not removed here.
        if (languages.size() < 3) {
            languages.add(chip.getLabel());
        } else {
            showError("Max 3 languages allowed");
        }
    }

    private void removeLanguage(ChipInterface chip) {
        // The first three chips still shown are recorded again, so a chip that was shown past
        // three is recorded once an earlier one goes.
        this.languages.clear();
        for (ChipInterface shown : chipsInput.getSelectedChipList()) {
            if (languages.size() < 3) {
                languages.add(shown.getLabel());
            }
        }
    }


    @Override
    public void showLoading() {
        errorView.setVisibility(View.GONE);
        dataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError(@StringRes int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onValidationSucceeded() {
        // A new CandidateSourceDO is sent that carries only the recorded languages, not the
        // candidate from the intent.
        CandidateSourceDO sourceDO = new CandidateSourceDO();
        sourceDO.setLanguagesKnown(languages);

        // call update languages
        presenter.updateLanguages(sourceDO);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows only the message of the first failed rule of the first error. An empty list shows
        // nothing.
        if (errors.size() > 0) {
            ValidationError error = errors.get(0);
            Toast.makeText(this, error.getFailedRules().get(0).getMessage(this), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorAndReturn() {
        // The caller gets RESULT_CANCELED and no data.
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showDataView() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(List<LanguageDO> languages) {
        // get items from the intent
        CandidateSourceDO candidate = Parcels.unwrap(getIntent().getParcelableExtra("candidate"));
        // Each language already known on the candidate passed in under "candidate" becomes a chip
        // before the list is built. A missing extra, or a null or empty list, adds no chips.
        if (candidate != null) {
            List<String> languagesKnown = candidate.getLanguagesKnown();
            if (languagesKnown != null && languagesKnown.size() > 0) {
                for (String langauage : languagesKnown) {
                    addChip(langauage);
                }
            }
        }

        // The list is copied into an ArrayList<Object> because that is the element type
        // LanguageAdapter is built with.
        ArrayList<Object> list = new ArrayList<>(languages);
        LanguageAdapter adapter = new LanguageAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        rvLanguages.setLayoutManager(layoutManager);
        rvLanguages.setHasFixedSize(true);
        rvLanguages.setAdapter(adapter);

        // Each emitted item is cast to LanguageDO, and its name becomes a chip. Errors in the
        // stream go to Analytics.handleError.
        adapter.getViewClickedObservable().subscribe(o -> addChip(((LanguageDO) o).getName()), Analytics::handleError);
    }

    @Override
    public void returnResult(CandidateSourceDO candidate) {
        // Reuses the launching intent and replaces its "candidate" extra, so the caller reads the
        // updated candidate under the same key it sent.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("candidate", Parcels.wrap(candidate));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void addChip(String value) {
        // The chip carries only a label, with an empty second value; removeLanguage reads the
        // label back.
        Chip chip = new Chip(value, "");
        chipsInput.addChip(chip);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_languages;
    }
}
