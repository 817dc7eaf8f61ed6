/*
 * Edits a candidate's skills by showing an EditSkillFragment seeded with the candidate's existing
 * ratings from the "dataForEdit" extra. As the fragment's EditSkillsFragmentInteractor, the
 * activity supplies debounced keywords typed in etSkill, the field's text on each submit click,
 * and a way to clear the field. The toolbar setup and the Rx wiring both use bound views, so they
 * run after super.onCreate.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillRatingDO;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EditSkillActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, EditSkillsFragmentInteractor {

    private static final String KEYWORDS = "keywords";

    @BindView(R.id.et_skill)
    EditText etSkill;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.abl_skill)
    AppBarLayout ablSkill;

    @BindView(R.id.bt_submit)
    Button btSubmit;

    private int maxScrollSize;

    @OnClick(R.id.toolbar)
    public void onToolbarClick () {
        ablSkill.setExpanded(true, true);
    }

    /**
     * Connects the RxJava 2 text stream to the RxJava 1 Observable the interactor exposes. A
     * PublishSubject delivers only items emitted after a subscriber attaches, so keywords typed
     * earlier are not replayed.
     */
    private final PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
    private boolean isViewTranslated;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow, drawn as a close icon by initToolbar, acts as Back; the item still
        // reaches super afterwards.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_skill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        ablSkill.post(() -> ablSkill.addOnOffsetChangedListener(EditSkillActivity.this));

        // The extra must hold a candidate, because getSkills dereferences it directly.
        CandidateSourceDO candidate = Parcels.unwrap(getIntent().getParcelableExtra("dataForEdit"));
        // The Rx chain below waits for 100 ms with no typing, then passes only input longer than
        // two characters to textChangeSubject on the main thread. For example, "ja" is dropped and
        // "jav" goes through; errors go to Analytics.handleError.
        EditSkillFragment fragment = EditSkillFragment.createInstance(getSkills(candidate));

        // Replacing drops a fragment the system restored, which lost its skills (they live only
        // in a field), so the fragment built here from the intent is the only one shown.
        navigator.showFragment(R.id.fragment_container, fragment);

        // Forward debounced keyword input to the fragment
        RxTextView.textChanges(etSkill)
                .debounce(100, TimeUnit.MILLISECONDS)
                .filter(input -> input.length() > 2)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(input -> input.length() > 0)
                .subscribe(textChangeSubject::onNext, Analytics::handleError);
    }

    /**
     * setSupportActionBar must run first, because getSupportActionBar returns the toolbar's action
     * bar only after that call.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    /**
     * Each rating becomes a MultiSelectVO of the skill id, the skill name and the rating id, with
     * the ids as strings. For example, rating 7 of skill 42 "Java" gives ("42", "Java", "7"); no
     * ratings give an empty list.
     */
    private List<MultiSelectVO> getSkills(CandidateSourceDO candidate) {
        List<MultiSelectVO> skills = new ArrayList<>();

        for(SkillRatingDO rating : candidate.getSkillRatings()) {
            skills.add(new MultiSelectVO(
                    String.valueOf(rating.getSkill().getId()),
                    rating.getSkill().getName(),
                    String.valueOf(rating.getId())
            ));
        }

        return skills;
    }

    private void computeToolbar(AppBarLayout appBarLayout, int i) {

        if (maxScrollSize == 0) {
            maxScrollSize = appBarLayout.getTotalScrollRange();
        }

        int percentage = (Math.abs(i)) * 100 / maxScrollSize;
    }

    @Override
    public Observable<CharSequence> getTextChangeObservable() {
        return textChangeSubject;
    }

    @Override
    public io.reactivex.Observable<CharSequence> getSubmitObservable() {
        // Each call wraps btSubmit clicks anew; each click emits the text at that moment, which
        // may be empty.
        return RxView.clicks(btSubmit).map(click -> etSkill.getText().toString());
    }

    @Override
    public void clearKeywordField() {
        etSkill.setText("");
        toolbar.requestFocus();
    }
}
