/*
 * Runs a paged login flow in a ViewPager whose pages come from an injected list of PageContainer
 * objects, read by fixed index: 0 username entry, 1 OTP, 2 password, 3 create password. onCreate
 * wires each page fragment's observables to page switches, to hand-offs of the username model
 * between pages, or to leaving for registration, forgot-password or the dashboard. The
 * "jobApplicationPending" extra is carried through every exit, and when set, a successful login
 * just finishes so the caller resumes. Back and activity results are handled across all pages.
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
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.authentication.views.adapters.GenericPageAdapter;
import com.brasator.candidate.ui.authentication.views.fragments.LoginOtpFragment;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import com.brasator.candidate.ui.authentication.di.modules.LoginModule;

import javax.inject.Inject;

import org.parceler.Parcels;

@Deprecated
public class LoginActivity extends BaseActivity {

    /**
     * Intent extra key; when present, a dialog says the account was made by the named agency.
     */
    public static final String AGENCY_NAME = "agency_name";
    private static final String LOGIN = "Login";
    public static final String CANDIDATE = "candidate";
    public static final String CANDIDATE_BUNDLE = "candidateBundle";
    /**
     * Page list read by position; every cast below relies on this order, and a mismatch fails with
     * ClassCastException at startup.
     */
    @Inject
    List<PageContainer> containers;

    @BindView(R.id.vp_login)
    ViewPager vpLogin;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().provideComponent(new LoginModule()).inject(this);

        final GenericPageAdapter adapter = new GenericPageAdapter(getSupportFragmentManager(),
                containers);
        // A limit equal to the page count (4 here) keeps every page alive while swiping, so the
        // fragment instances wired below stay the ones shown.
        vpLogin.setOffscreenPageLimit(containers.size());
        vpLogin.setAdapter(adapter);

        final UsernameFragment fragment = (UsernameFragment) containers.get(0).getFragment();

        // Routes by username kind: a mobile number goes to the OTP page at index 1; an email goes
        // to the password page (2) if a password exists, else to create password (3). Any other
        // kind leaves the pager where it is.
        fragment.getNavigateObservable().subscribe(model -> {
            UsernameUseCase.UsernameType usernameType = model.getUsernameType();
            switch (usernameType) {

                case MOBILE:
                    vpLogin.setCurrentItem(1);
                    ((OtpFragment) containers.get(1).getFragment()).setUsernameModel(model);
                    break;

                case EMAIL:
                    if (model.isPasswordPresent()) {
                        vpLogin.setCurrentItem(2);
                        ((PasswordFragment) containers.get(2).getFragment()).setUsername(model);
                    } else {
                        ((CreatePasswordFragment) containers.get(3).getFragment())
                                .setUsernameModel(model);
                        vpLogin.setCurrentItem(3);
                    }
                    break;

                default:
                    break;
            }
        }, Analytics::handleError);

        fragment.getRegisterObservable().subscribe(model -> {
            CandidateSourceDO sourceDO = model.getSourceDO();
            navigateToRegisterActivity(model.getType(), sourceDO);
        }, Analytics::handleError);

        fragment.getNavigateToHomeObservable().subscribe(a -> {
            navigate();
        }, Analytics::handleError);

        // getUserName may return null when no "username" extra was passed.
        fragment.setUserName(getUserName());


        // The OTP page can switch to password login, go back to editing, finish login, or start
        // registration as an activated mobile user.
        LoginOtpFragment fragment1 = (LoginOtpFragment) containers.get(1).getFragment();
        fragment1.getLoginWithPasswordOb().subscribe(usernameModel -> {

            // Same password-or-create choice as the email branch above, made here from the OTP
            // page.
            if (usernameModel.isPasswordPresent()) {
                ((PasswordFragment) containers.get(2).getFragment()).setUsername(usernameModel);
                vpLogin.setCurrentItem(2);
            } else {
                ((CreatePasswordFragment) containers.get(3).getFragment())
                        .setUsernameModel(usernameModel);

                vpLogin.setCurrentItem(3);
            }

        }, Analytics::handleError);

        fragment1.getEditObservable().subscribe(a -> vpLogin.setCurrentItem(0), Analytics::handleError);

        fragment1.getNavigateObservable().subscribe(a -> navigate(), Analytics::handleError);
        fragment1.getRegisterOB().subscribe(csdo -> {
            RegistrationType type = RegistrationType.ACTIVATED_MOBILE;
            navigateToRegisterActivity(type, csdo);
        }, Analytics::handleError);

        PasswordFragment passwordFragment = (PasswordFragment) containers.get(2).getFragment();
        passwordFragment.getEditObservable().subscribe(a -> vpLogin.setCurrentItem(0), Analytics::handleError);
        passwordFragment.getRegisterOb().subscribe(model -> {
            navigateToRegisterActivity(model.getType(), model.getSourceDO());
        }, Analytics::handleError);

        passwordFragment.getNavigateObservable().subscribe(a -> {
            navigate();
        }, Analytics::handleError);

        passwordFragment.getForgotPasswordMobileObservable().subscribe(userName -> {
            navigateToForgotPasswordMobileActivity(userName);
        }, Analytics::handleError);


        // Email reset passes only the username on; unlike the mobile path, the pending-application
        // flag is not forwarded.
        passwordFragment.getForgotPasswordEmailObservable().subscribe(userName -> {
            Intent intent = new Intent(LoginActivity.this, ForgotPasswordEmailActivity.class);
            intent.putExtra("userName", userName);
            startActivity(intent);
            finish();
        }, Analytics::handleError);

        CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) containers.get(3).getFragment();
        createPasswordFragment.getNavigateObservable().subscribe(a -> navigate(), Analytics::handleError);
        createPasswordFragment.getRegisterOb().subscribe(model -> navigateToRegisterActivity(model.getType(), model.getSourceDO()), Analytics::handleError);
        createPasswordFragment.getEditObservable().subscribe(a -> vpLogin.setCurrentItem(0), Analytics::handleError);

        showCreatedByAgency();
        Analytics.pageLoad(LOGIN);
    }

    /**
     * Forwards every result to all pages, so each fragment must ignore request codes that are not
     * its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (PageContainer pageContainer : containers) {
            pageContainer.getFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Wraps the candidate source with Parceler inside a nested Bundle and sends the registration
     * type as its toString() text, which the receiver must parse back. Finishing removes login
     * from the back stack.
     */
    public void navigateToRegisterActivity(RegistrationType type, CandidateSourceDO csdo) {
        final Intent intent = new Intent(this, RegisterActivity.class);
        final Bundle bundle = new Bundle();
        final boolean applicationPending = getIntent().getBooleanExtra("jobApplicationPending", false);
        bundle.putParcelable(CANDIDATE, Parcels.wrap(CandidateSourceDO.class, csdo));
        intent.putExtra(CANDIDATE_BUNDLE, bundle);
        intent.putExtra("jobApplicationPending", applicationPending);
        intent.putExtra("registrationType", type.toString());
        startActivity(intent);
        finish();
    }

    /**
     * With a pending job application this only finishes, returning to the screen that opened
     * login; otherwise it starts the dashboard in a cleared task, so back cannot return to login.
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

    /**
     * getStringExtra returns null for a missing key; the empty string is returned only if the
     * lookup throws.
     */
    private String getUserName() {
        try {
            return getIntent().getStringExtra("username");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void showCreatedByAgency() {
        if (!getIntent().hasExtra(AGENCY_NAME)) {
            return;
        }

        // Formats the string resource with the agency name, which may be null if the extra holds
        // no string.
        new MaterialDialog.Builder(this)
                .content(String.format(getString(R.string.account_created_by_agency), agencyName()))
                .positiveText("Ok")
                .show();

    }

    private String agencyName() {
        return getIntent().getStringExtra(AGENCY_NAME);
    }

    /**
     * Forwards the pending-application flag so the reset flow can keep the same exit behaviour.
     */
    private void navigateToForgotPasswordMobileActivity(String userName) {
        Intent intent = new Intent(this, ForgotPasswordMobileActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("jobApplicationPending", getIntent().getBooleanExtra("jobApplicationPending", false));
        startActivity(intent);
        finish();
    }

    /**
     * From any later page, back returns to username entry instead of leaving; only page 0 closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (vpLogin.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            vpLogin.setCurrentItem(0);
        }
    }
}
