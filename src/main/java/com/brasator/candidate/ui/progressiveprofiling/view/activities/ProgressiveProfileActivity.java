/*
 * Hosts three progressive profiling steps in a view pager: personal details, resume update, and
 * salary and notice info. After injection the activity reads an optional starting page from the
 * intent and asks the presenter for the candidate. When the candidate is bound, it builds the
 * pages, chooses a start page if none was given, and subscribes to each fragment's result stream.
 * The first valid candidate from any fragment finishes the activity through the overridden finish.
 * That override returns the latest candidate to the caller with RESULT_OK.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.base.views.widgets.SwipeControlViewPager;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.authentication.views.adapters.GenericPageAdapter;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.di.ProgressiveProfilingModule;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveGenericPresenter;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.PersonalDetailsFragment;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.ResumeUpdateFragment;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.SalaryNoticeInfoFragment;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ProgressiveProfileActivity extends ToolbarActivity implements ProgressiveContract.ProgressiveView {

    @Inject
    ProgressiveGenericPresenter presenter;

    @BindView(R.id.vp_progressive)
    SwipeControlViewPager vpProgressive;

    /**
     * Static, so the value is shared by every instance and survives after the activity closes.
     * onCreate resets it from the intent, and setUpPages may overwrite it.
     */
    public static int PAGE = -1;
    PersonalDetailsFragment personalDetailsFragment;
    SalaryNoticeInfoFragment salaryNoticeInfoFragment;
    ResumeUpdateFragment resumeUpdateFragment;
    CandidateSourceDO candidate;
    Bundle arguments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the presenter is used on the last line of onCreate.
        getComponent().provideProgressiveProfiling(new ProgressiveProfilingModule(this)).inject(this);
        try {
            PAGE = getIntent().getIntExtra("progressivePage", -1);
        } catch (Exception e) {
            handleException(e);
        }
        // The presenter answers through this view's callbacks; bind receives the candidate and
        // builds the pages.
        presenter.getCandidateDetails();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_progressive_profiling;
    }

    @Override
    protected int getIcon() {
        return R.drawable.ic_cross_white;
    }

    @Override
    public void showErrorView() {
        show(findView(R.id.v_error));
        hide(vpProgressive);
        // Leaves the error view on screen for one second before closing. super.finish skips this
        // class's finish override, so no result or candidate goes back to the caller.
        Disposable disposable = Observable.just(true)
                .delay(1, TimeUnit.SECONDS)
                .subscribe(b -> {
                    super.finish();
                }, this::handleException);
        disposables.addAll(disposable);
    }

    @Override
    public void showDataView() {
        hide(findView(R.id.v_error));
        show(vpProgressive);
    }


    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        this.candidate = csdo;
        setUpPages();
    }

    private void setUpPages() {

        arguments = new Bundle();
        // Without a page from the intent, open the first section that still needs profiling
        if (PAGE == -1) {
            // The check order sets priority. Personal details go to page 0, then the preference
            // named progressiveProfessional goes to page 2 (salary and notice), then resume goes
            // to page 1. If nothing is pending, the activity closes without a result.
            if (requiresProfiling("progressivePersonal")) {
                PAGE = 0;
            } else if (requiresProfiling("progressiveProfessional")) {
                PAGE = 2;
            } else if (requiresProfiling("progressiveResume")) {
                PAGE = 1;
            } else {
                super.finish();
            }
        }
        // One Bundle holding the wrapped candidate is passed to all three fragments.
        arguments.putParcelable("candidate", Parcels.wrap(this.candidate));
        List<PageContainer> pages = new ArrayList<>();

        personalDetailsFragment = PersonalDetailsFragment.newInstance(arguments);
        PageContainer personalDetailPage = new PageContainer(personalDetailsFragment, "");

        salaryNoticeInfoFragment = SalaryNoticeInfoFragment.newInstance(arguments);
        PageContainer salayNoticePage = new PageContainer(salaryNoticeInfoFragment, "");

        resumeUpdateFragment = ResumeUpdateFragment.newInstance(arguments);
        PageContainer resumeUpdatePage = new PageContainer(resumeUpdateFragment, "");

        // The order in which pages are added sets their indices (personal 0, resume 1, salary 2),
        // which must match the PAGE values chosen above.
        pages.add(personalDetailPage);
        pages.add(resumeUpdatePage);
        pages.add(salayNoticePage);

        // Any of the three fragments can end the flow once it emits a valid candidate.
        bindAction(personalDetailsFragment.getResultSubject());
        bindAction(salaryNoticeInfoFragment.getResultSubject());
        bindAction(resumeUpdateFragment.getResultSubject());
        GenericPageAdapter adapter = new GenericPageAdapter(getSupportFragmentManager(), pages);
        vpProgressive.setAdapter(adapter);
        // Keeps one page on each side alive, so with three pages a neighbour of the current page
        // stays created.
        vpProgressive.setOffscreenPageLimit(1);
        vpProgressive.setCurrentItem(PAGE);
    }

    /**
     * A missing key reads as true, meaning profiling is needed only when the stored flag is
     * explicitly false.
     */
    boolean requiresProfiling(String key) {
        Boolean flag = sharedPrefService.retrieveValue(key, true);
        return !flag;
    }

    public void bindAction(Observable<CandidateSourceDO> obj) {
        // Null candidates and candidates with an empty id are dropped. A valid one replaces the
        // stored candidate before finish runs, so finish returns the latest value.
        disposables.add(obj.filter(StringUtils::notNull)
                .filter(csdo -> StringUtils.notEmpty(csdo.getId()))
                .map(candidate -> {
                    this.candidate = candidate;
                    return candidate;
                })
                .subscribe(__ -> {
                    ProgressiveProfileActivity.this.finish();
                }, this::handleException));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fragments hosted in the pager may not get results for requests the activity started, so
        // each fragment that exists is given the result here. Any exception is handled here
        // instead of crashing.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (null != personalDetailsFragment) {
                personalDetailsFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (null != salaryNoticeInfoFragment) {
                salaryNoticeInfoFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (null != resumeUpdateFragment) {
                resumeUpdateFragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            handleException(e);
        }

    }

    @Override
    public void finish() {
        // Reuses the launching intent as the result, adding the wrapped candidate under the key
        // "candidate".
        Intent intent = getIntent();
        intent.putExtra("candidate", Parcels.wrap(candidate));
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
