/*
 * Runs a paged registration flow in a ViewPager over an injected PageContainer list read by index:
 * 0 personal info, 1 OTP, 2 professional info. Subscriptions on each page's observables pass
 * collected data forward and move between pages. They also switch to LoginActivity or finish to
 * the dashboard. Back steps return to page 0 and reset that page's registration type according to
 * where the user came from. Leaving from page 0 clears the stored access token.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.di.modules.RegisterModule;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.authentication.views.adapters.RegisterAdapter;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.ProfessionalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.RegisterOtpFragment;
import com.brasator.candidate.ui.dashboard.DashboardActivity;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class RegisterActivity extends BaseActivity {
    private static final String REGISTER = "Register";
    @BindView(R.id.vp_register)
     ViewPager vpRegister;

    /**
     * Page order is fixed; each cast below depends on it.
     */
    @Inject
    List<PageContainer> pages;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The module is given this activity, and pages is null until inject runs, so nothing below
        // may come earlier.
        getComponent().provideRegisterComponent(new RegisterModule(this))
                .inject(this);

        RegisterAdapter adapter = new RegisterAdapter(getSupportFragmentManager(), pages);
        vpRegister.setOffscreenPageLimit(pages.size());
        vpRegister.setAdapter(adapter);

        PersonalInfoFragment p = (PersonalInfoFragment) pages.get(0).getFragment();

        // Builds a MOBILE username model from the entered mobile number for the OTP page, and
        // hands the primary info to the professional page now so it is ready when OTP verification
        // moves there.
        p.getNavigateToOtpObservable().subscribe(s -> {
            String mobile = s.getUserData().getMobile();
            UsernameUseCase.UsernameType.UserNameModel usernameModel = new UsernameUseCase.UsernameType.UserNameModel(UsernameUseCase.UsernameType.MOBILE, mobile);
            ((RegisterOtpFragment) pages.get(1).getFragment()).setUsernameModel(usernameModel);
            ((ProfessionalInfoFragment) pages.get(2).getFragment()).setPrimaryInfo(s);
            vpRegister.setCurrentItem(1);
        }, Analytics::handleError);

        // Skips OTP and goes straight to the professional page, still handing over the primary
        // info.
        p.getNavigateToProfessionalOb().subscribe(s -> {
            ((ProfessionalInfoFragment) pages.get(2).getFragment()).setPrimaryInfo(s);
            vpRegister.setCurrentItem(2);
        }, Analytics::handleError);

        // Switches to login, keeping the pending-application flag, and finishes so registration
        // leaves the back stack.
        p.getLoginObservable().subscribe(a -> {
            boolean jobApplication = getIntent().getBooleanExtra("jobApplicationPending", false);
            final Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("jobApplicationPending", jobApplication);
            startActivity(intent);
            finish();
        }, Analytics::handleError);

        p.getNavigateObservable().subscribe(a -> navigate(), Analytics::handleError);


        RegisterOtpFragment registerOtpFragment = (RegisterOtpFragment) pages.get(1).getFragment();
        registerOtpFragment.getNavigateObservable().subscribe(a -> vpRegister.setCurrentItem(2), Analytics::handleError);
        // Editing from the OTP page runs the same path as back on page 1: the SMS listener is
        // unregistered and the type is reset.
        registerOtpFragment.getEditObservable().subscribe(a -> onBackPressed(), Analytics::handleError);

        ((ProfessionalInfoFragment) pages.get(2).getFragment()).getNavigateObservable()
                .subscribe(a -> navigate(), Analytics::handleError);

        Analytics.pageLoad(REGISTER);


    }

    /**
     * A pending job application makes this finish back to the caller; otherwise the dashboard
     * replaces the whole task.
     */
    private void navigate() {
        if (getIntent().getBooleanExtra("jobApplicationPending", false)) {
            finish();
        } else {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (vpRegister.getCurrentItem() == 0) {
            sharedPrefService.removeValue("accessToken");
            super.onBackPressed();
        } else {
            final PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) pages.get(0).getFragment();
            final int currentItem = vpRegister.getCurrentItem();
            // Leaving OTP stops SMS listening and marks the mobile as unverified; the index-1
            // fragment must pass both the OtpFragment cast here and the RegisterOtpFragment cast
            // above.
            if (currentItem == 1) {
                final OtpFragment otpFragment = (OtpFragment) pages.get(1).getFragment();
                otpFragment.unregisterSMSListener();
                personalInfoFragment.setRegType(RegistrationType.UNVERIFIED_MOBILE);
            }
            // Leaving the professional page marks the registration as an activated mobile with
            // email.
            if (currentItem == 2) {
                personalInfoFragment.setRegType(RegistrationType.ACTIVATED_MOBILE_EMAIL);
            }
            vpRegister.setCurrentItem(0);
        }
    }

    /**
     * Each page receives every result and must filter by request code itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (PageContainer p : pages) {
            p.getFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}
