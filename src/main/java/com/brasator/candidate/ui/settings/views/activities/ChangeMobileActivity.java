/*
 * Two-page flow for changing the candidate's mobile number: an injected list of page containers
 * fills a ViewPager, with EditUserMobileFragment at index 0 and ActivateOtpFragment at index 1.
 * When the edit page emits a mobile, it is stored, handed to the OTP page as a MOBILE username
 * model, and the pager moves to verification. The OTP page can send the user back to edit or
 * report an outcome. navigate then returns MOBILE_CHANGED and NEW_MOBILE with RESULT_OK on success
 * and finishes.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.profile.views.fragments.ActivateOtpFragment;
import com.brasator.candidate.ui.settings.di.modules.ChangeMobileModule;
import com.brasator.candidate.ui.settings.views.adapters.ChangeMobileAdapter;
import com.brasator.candidate.ui.settings.views.fragments.EditUserMobileFragment;

import java.util.List;

import javax.inject.Inject;

public class ChangeMobileActivity extends BaseActivity {

    /**
     * Indexes into pages; the casts in onCreate rely on the list holding the mobile fragment first
     * and the OTP fragment second.
     */
    private static final int MOBILE_PAGE = 0;
    private static final int OTP_PAGE = 1;

    /**
     * Extra keys that navigate puts on the result intent.
     */
    public static final String MOBILE_CHANGED = "mobileChanged";
    public static final String NEW_MOBILE = "newMobile";

    @Inject
    List<PageContainer> pages;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_mobile_change)
    ViewPager vpMobileChange;

    /**
     * Last mobile emitted by the edit page; it is null until then and is the value NEW_MOBILE
     * carries.
     */
    private String mobile;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().provideChangeMobileComponent(new ChangeMobileModule(this)).inject(this);

        ChangeMobileAdapter changeMobileAdapter = new ChangeMobileAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count so every page stays attached while the user pages back
        // and forth.
        vpMobileChange.setOffscreenPageLimit(pages.size());
        vpMobileChange.setAdapter(changeMobileAdapter);

        // A ClassCastException results if the injected order differs from MOBILE_PAGE and
        // OTP_PAGE.
        EditUserMobileFragment editMobileFragment = (EditUserMobileFragment) pages.get(MOBILE_PAGE).getFragment();
        ActivateOtpFragment activateOtpFragment = (ActivateOtpFragment) pages.get(OTP_PAGE).getFragment();

        // Errors on each of the three streams go to Analytics.handleError.
        editMobileFragment.getNavigateObservable().subscribe(mobile -> {
            System.err.println(mobile);
            this.mobile = mobile;
            toolbar.setTitle("VERIFICATION");
            activateOtpFragment.setUsernameModel(new UsernameUseCase.UsernameType.UserNameModel(UsernameUseCase.UsernameType.MOBILE, mobile));
            vpMobileChange.setCurrentItem(OTP_PAGE);
        }, Analytics::handleError);

        // An edit request from the OTP page returns to number entry; the emitted value is ignored.
        activateOtpFragment.getEditObservable().subscribe(b-> vpMobileChange.setCurrentItem(MOBILE_PAGE), Analytics::handleError);

        activateOtpFragment.getNavigateObservable().subscribe(this::navigate, Analytics::handleError);


        activateOtpFragment.setOtpMode(ActivateOtpFragment.CHANGE);
        setUpToolbar();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_mobile;
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // The title is set here at startup, and the navigate subscription later replaces it with
        // VERIFICATION.
        toolbar.setTitle(getString(R.string.change_mobile_number));
    }

    /**
     * Extras are added only when an intent is present and success is true; null or false finishes
     * with no result set here, and mobile may be null if no number was emitted.
     */
    private void navigate(Boolean success) {
        Intent mIntent = getIntent();
        if (mIntent != null && success!=null && success) {
            mIntent.putExtra(MOBILE_CHANGED, true);
            mIntent.putExtra(NEW_MOBILE, mobile);
            setResult(RESULT_OK, mIntent);
        }
        finish();
    }

    /**
     * The unverifiedMobile value serves as the default for candidateMobile, and "NA" as that one's
     * default; any exception while reading also yields "NA".
     */
    public String getMobile() {
        try{
            return sharedPrefService.retrieveValue("candidateMobile", sharedPrefService.retrieveValue("unverifiedMobile", "NA"));
        } catch(Exception e ){
            e.printStackTrace();
            return "NA";
        }
    }
}
