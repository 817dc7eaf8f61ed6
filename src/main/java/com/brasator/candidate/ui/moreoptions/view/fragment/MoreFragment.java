/*
 * Screen that lists seven fixed menu options in a RecyclerView and turns each tap into an Activity
 * launch. onCreate builds the injection component, filling presenter and googleSignInClient.
 * onViewCreatedFirstSight then builds the list from getDataSet, maps each clicked option's id to
 * an Intent and hands it to launchScreen. Logout signs out of Google and Facebook login, clears
 * the profile through the presenter, and sets shouldLogout so launchScreen also calls tryFinish.
 * Every tap sends a click event to Analytics.
 */
package com.brasator.candidate.ui.moreoptions.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.config.ConfigActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity;
import com.brasator.candidate.ui.language.view.LanguageActivity;
import com.brasator.candidate.ui.moreoptions.di.DaggerMoreComponent;
import com.brasator.candidate.ui.moreoptions.di.MoreModule;
import com.brasator.candidate.ui.moreoptions.model.MoreOptionVO;
import com.brasator.candidate.ui.moreoptions.presenter.MorePresenter;
import com.brasator.candidate.ui.moreoptions.view.adapter.MoreAdapter;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.progressiveprofiling.view.activities.ProgressiveProfileActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity;
import com.brasator.candidate.ui.settings.views.activities.SettingsActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class MoreFragment extends SightFragment implements MoreView {

    /**
     * MORE names the page-load event; MORE_PAGE goes into the Page property of every click event.
     */
    private static final String MORE = "More";
    private static final String MORE_PAGE = "Dashboard More Page";
    /**
     * Passed to InterviewPrepActivity as its PLAYLIST_ID extra.
     */
    private static final String INTERVIEW_PREP_PLAYLIST = "PLmwCCDGYHJJcdhG9PRSlJDt2YsR2gCPrw";

    /**
     * Option ids carried by each MoreOptionVO. The click switch routes on these, not on list
     * position, so the order in getDataSet can differ, as with LOGOUT (4) being listed last.
     */
    interface AASAAN_MORE {
        int MY_PROFILE = 0;
        int REFER_AND_EARN = 1;
        int SETTINGS = 2;
        int INTERVIEW_PREPARATION = 3;
        int LOGOUT = 4;
        int AASAAN_YOUTUBE = 5;
        int CHANGE_LANG = 6;
    }

    @BindView(R.id.rv_more) public RecyclerView moreRV;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    @Inject MorePresenter presenter;
    @Inject GoogleSignInClient googleSignInClient;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set to true only on the logout path; launchScreen reads it after startActivity to decide
     * whether to call tryFinish.
     */
    private boolean shouldLogout = false;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the view is set up, because the click handler dereferences
        // presenter and googleSignInClient. The module is given this fragment, which implements
        // MoreView.
        DaggerMoreComponent.builder()
                .applicationComponent(CandidateApp.component())
                .moreModule(new MoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResource(){
        return R.layout.fragment_more;
    }

    @Override protected void onViewCreatedFirstSight(View view) {
        super.onViewCreatedFirstSight(view);
        // Reset so that a true value left from an earlier view doesn't make an ordinary tap call
        // tryFinish.
        shouldLogout = false;
        // The map runs on each click and returns the Intent for launchScreen. Any exception thrown
        // in it goes to Analytics.handleError, and under RxJava rules that ends the stream, so
        // later taps are no longer handled.
        final Disposable disposable = setupAdapter().getClicks()
                .map(vo -> {
                    switch (vo.getId()) {
                        case AASAAN_MORE.MY_PROFILE:
                            sendClick("My Profile");
                            return intent(CandidateProfileActivity.class);
                        case AASAAN_MORE.REFER_AND_EARN:
                            sendClick("Refer And Earn");
                            return intent(ReferAndEarnActivity.class);
                        case AASAAN_MORE.SETTINGS:
                            sendClick("Settings");
                            return intent(SettingsActivity.class);
                        // shouldLogout is set inside the map, before the intent is returned, so
                        // launchScreen already sees true when it receives this intent.
                        // performLogout clears the stored profile through MoreUseCase.
                        case AASAAN_MORE.LOGOUT:
                            googleSignInClient.signOut();
                            LoginManager.getInstance().logOut();
                            sendClick("Logout");
                            shouldLogout = true;
                            presenter.performLogout();
                            return getLogoutIntent();
                        case AASAAN_MORE.AASAAN_YOUTUBE:
                            sendClick("AJ YouTube");
                            return intent(YoutubeActivity.class);
                        case AASAAN_MORE.CHANGE_LANG:
                            sendClick("Change Language");
                            return intent(LanguageActivity.class);
                        case AASAAN_MORE.INTERVIEW_PREPARATION:
                            sendClick("Interview Prep Series");
                            // Example: tapping id 3 yields an InterviewPrepActivity intent that
                            // carries the playlist id and the title "Interview Preparation" for
                            // the toolbar.
                            Intent intent = intent(InterviewPrepActivity.class);
                            intent.putExtra(InterviewPrepActivity.PLAYLIST_ID, INTERVIEW_PREP_PLAYLIST);
                            intent.putExtra(InterviewPrepActivity.TOOLBAR_TITLE_KEY, "Interview Preparation");
                            return intent;
                    }
                    // Any id not matched above reaches this point and follows the same steps as
                    // LOGOUT.
                    googleSignInClient.signOut();
                    LoginManager.getInstance().logOut();
                    sendClick("Logout");
                    shouldLogout = true;
                    presenter.performLogout();
                    return getLogoutIntent();
                }).subscribe(this::launchScreen, Analytics::handleError);

        // Long-press on the toolbar would open the config screen; the filter keeps it disabled.
        RxView.longClicks(toolbar)
                .filter(o -> false)
                .subscribe(o -> start(ConfigActivity.class), this::handleException);
        // The click subscription is tracked both in the inherited disposables and in
        // compositeDisposable.
        disposables.add(disposable);
        compositeDisposable.add(disposable);
        // Fires once per first view creation, after the click stream is wired.
        Analytics.pageLoad(MORE);
    }

    /**
     * The adapter is always returned so getClicks can be subscribed, but the RecyclerView is
     * configured only when the fragment is attached to an activity.
     */
    private MoreAdapter setupAdapter() {
        List<Object> data = getDataSet();
        final MoreAdapter moreAdapter = new MoreAdapter(getActivity(), data);

        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

            moreRV.setLayoutManager(layoutManager);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    getActivity(), layoutManager.getOrientation());

            moreRV.addItemDecoration(dividerItemDecoration);
            moreRV.setHasFixedSize(true);
            moreRV.setAdapter(moreAdapter);
        }

        return moreAdapter;
    }

    protected void sendClick(String s){
        // LinkedHashMap keeps Page before Type in insertion order. For example,
        // sendClick("Settings") sends a Clicks event with Page set to Dashboard More Page and Type
        // set to Settings.
        HashMap<String,Object> properties = new LinkedHashMap<>();
        properties.put("Page", MORE_PAGE);
        properties.put("Type", s);
        Analytics.event("Clicks", properties);
    }

    /**
     * Builds the seven options in display order from string and drawable resources; getString
     * needs the fragment to be attached. Only the interview-preparation entry uses the
     * four-argument constructor, which adds a description.
     */
    public List<Object> getDataSet() {
        List<Object> moreOptionVOS = new ArrayList<>();
        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.MY_PROFILE,
                getString(R.string.my_profile),
                R.drawable.ic_profile));

        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.REFER_AND_EARN,
                getString(R.string.refer_and_earn),
                R.drawable.ic_refer_and_earn_svg));

        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.SETTINGS,
                getString(R.string.settings),
                R.drawable.ic_setting));

        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.INTERVIEW_PREPARATION,
                getString(R.string.interview_preparation),
                R.drawable.ic_interview_prep,
                getString(R.string.interview_description)));

        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.AASAAN_YOUTUBE,
                getString(R.string.brasator_youtube),
                R.drawable.ic_more_youtube));

        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.CHANGE_LANG,
                getString(R.string.change_language_title),
                R.drawable.ic_lang));

        moreOptionVOS.add(new MoreOptionVO(AASAAN_MORE.LOGOUT,
                getString(R.string.logout),
                R.drawable.ic_logout));
        return  moreOptionVOS;
    }

    /**
     * startActivity runs before tryFinish so the next screen is launched while the host is still
     * alive. tryFinish runs only after a logout tap has set shouldLogout.
     */
    private void launchScreen(Intent intent) {
        startActivity(intent);
        if(shouldLogout) tryFinish();
    }

    private void startDevScreen() {
        startActivity(intent(ProgressiveProfileActivity.class));
    }
}
