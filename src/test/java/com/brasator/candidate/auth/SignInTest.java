/*
 * Drives the candidate sign-in screens under Robolectric against the TestServer rule and checks
 * which screen the landing page opens for each kind of username and what the server records
 * afterwards. Each test launches the authentication activity through AuthScreens. It types into
 * views by id and clicks. It then waits for a fragment, a view state or a server record before
 * asserting. Success is judged in one place, assertSignedInAs, from the dashboard start and the
 * ids stored in preferences. The users named by id (u-auth-1 and so on) are not created here, so
 * the tests depend on the server's own data.
 */
package com.brasator.candidate.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity;
import com.brasator.candidate.ui.newAuth2.views.fragments.AuthenticationLanding;
import com.brasator.candidate.ui.newAuth2.views.fragments.OTPLoginFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.PasswordLogin;
import com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.SocialLogin;
import com.brasator.candidate.ui.newAuth2.views.fragments.VerifyResetEmail;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 1-4: the landing screen recognises the user and opens the right next screen; OTP and
 * password sign-in; the link-sent screens of the e-mail cases.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The rule is an instance field, so each test gets its own server. Its api() is read for OTPs,
     * mail codes and the request log, and record(...) edits a stored user before launch.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Reads the same SharedPrefService the app writes through its application component, so
     * assertions see what sign-in stored.
     */
    private static SharedPrefService prefs() {
        return CandidateApp.component().getSharedPrefService();
    }

    /**
     * Waits for the signed-in state before reading anything, so the stored values are only checked
     * once sign-in has finished. It then requires the dashboard to be the next started activity,
     * the given user and candidate ids to be in preferences, and the "register Details" flag to be
     * set.
     */
    private static void assertSignedInAs(AuthScreens app, String userId, String candidateId) {
        app.waitForSignedIn();
        // nextStarted can return null when nothing was started (the splash tests assert exactly
        // that), hence the message check before getComponent is dereferenced.
        Intent next = TestServer.nextStarted(app.activity());
        assertNotNull("nothing started", next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, prefs().getString("userId", null));
        assertEquals(candidateId, prefs().getString("candidateId", null));
        // The default of false means a missing flag fails the check rather than passing.
        assertTrue(prefs().retrieveValue("register Details", false));
    }

    // Job 1 + 2: a candidate's mobile leads to the OTP screen; the OTP the server sent signs in.
    @Test
    public void mobileAndOtpSignIn() {
        AuthScreens app = AuthScreens.launch();
        app.waitFor(AuthenticationLanding.class);
        app.signInAs("9876500001");
        app.waitFor(OTPLoginFragment.class);
        // The OTP screen shows the typed ten-digit number with the +91 prefix, so "9876500001"
        // appears as "+919876500001".
        assertEquals("+919876500001", app.text(R.id.tv_mobile_no));
        // the OTP widget draws a box per character of its maxLength: five, as the server's codes
        assertEquals(5, ((InputFilter.LengthFilter) ((EditText) app.view(R.id.et_pin)).getFilters()[0]).getMax());

        // The code is read from what the server stored for u-auth-1 rather than fixed in the test,
        // so the test holds whatever code is generated.
        String otp = AuthScreens.lastOtp(server.api(), "u-auth-1");
        app.type(R.id.et_pin, otp).click(R.id.bt_login);

        assertSignedInAs(app, "u-auth-1", "c-auth-1");
        // The server's call log must contain login_via_otp, which shows sign-in went through the
        // OTP endpoint.
        assertTrue(AuthScreens.called(server.api(), "POST api/v4/login_via_otp/"));
    }

    @Test
    public void wrongOtpShowsInvalidOtpAndResendSendsANewOne() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("9876500001");
        app.waitFor(OTPLoginFragment.class);
        String first = AuthScreens.lastOtp(server.api(), "u-auth-1");
        // Picks a code that cannot match: if the real one is "11111" the wrong one is "22222",
        // otherwise it is "11111".
        String wrong = first.equals("11111") ? "22222" : "11111";

        app.type(R.id.et_pin, wrong).click(R.id.bt_login);
        // A wrong code must show the invalid-OTP label, and the activity must stay open so the
        // user can retry.
        TestServer.waitFor(() -> app.view(R.id.tv_invalid_otp).getVisibility() == View.VISIBLE);
        assertTrue(!app.activity().isFinishing());

        // Resend is confirmed by its success label before the OTP is read again, so second is the
        // resent code, and signing in with it shows that code is accepted.
        app.click(R.id.tv_resend_link);
        TestServer.waitFor(() -> app.view(R.id.tv_resend_success).getVisibility() == View.VISIBLE);
        String second = AuthScreens.lastOtp(server.api(), "u-auth-1");
        app.type(R.id.et_pin, second).click(R.id.bt_login);
        assertSignedInAs(app, "u-auth-1", "c-auth-1");
    }

    @Test
    public void unknownUserGoesToRegistrationWithTheNumberFilledIn() {
        AuthScreens app = AuthScreens.launch();
        // No user has this number, so recognition routes to registration with the number
        // prefilled, without the +91 prefix.
        app.signInAs("9123400000");
        app.waitFor(RegisterPageFragment.class);
        assertEquals("9123400000", app.text(R.id.et_mobile));
    }

    @Test
    public void emptyOrMalformedUsernameShowsTheFieldError() {
        AuthScreens app = AuthScreens.launch();
        app.waitFor(AuthenticationLanding.class);
        // An empty username gets username_empty_error and a malformed one such as "12ab" gets
        // auth_error_username. Both leave the landing fragment in place, and the final check shows
        // no recognize_user request was sent, so validation happens before any network call.
        app.signInAs("");
        EditText username = app.view(R.id.username);
        // String.valueOf turns a null error into "null", so a missing error fails as a mismatch
        // instead of a NullPointerException.
        assertEquals(app.activity().getString(R.string.username_empty_error), String.valueOf(username.getError()));

        app.signInAs("12ab");
        assertEquals(app.activity().getString(R.string.auth_error_username), String.valueOf(username.getError()));
        assertTrue(app.screen() instanceof AuthenticationLanding);
        assertTrue(!AuthScreens.called(server.api(), "GET api/v4/recognize_user/"));
    }

    // A partner gets the inline message with the switch link instead of a sign-in screen, its parts read as one.
    @Test
    public void partnerAccountShowsTheSwitchMessage() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("9876500006");
        // The message is only filled after recognition answers, so the test waits for "Partner"
        // before comparing the whole text.
        TestServer.waitFor(() -> app.text(R.id.tv_partner_error).contains("Partner"));
        // Exact match of the full text, including its line breaks, so any change to the separate
        // parts or their joining fails here.
        assertEquals("You seem to be our Partner \nProceed to the Partner zone or try another number. Are you a candidate?\nClick here",
                app.text(R.id.tv_partner_error));
        assertTrue(app.screen() instanceof AuthenticationLanding);
    }

    // An employer whose switch request is raised gets the request message, its two parts read as one.
    @Test
    public void raisedSwitchRequestShowsTheRequestMessage() {
        // Attaches a raised type-change request to u-auth-6 before launch. That is the user
        // 9876500006 resolves to, as the OTP read in SignUpTest shows, so recognition sees a
        // pending request.
        server.record("users", "u-auth-6").add("user_type_change_request", new JsonParser().parse("{\"id\": 6, \"stage\": \"raised\"}"));
        AuthScreens app = AuthScreens.launch();
        app.signInAs("9876500006");
        // Only the tail of the request message is checked.
        TestServer.waitFor(() -> app.text(R.id.tv_partner_error).endsWith("soon. Write to us if you need to get in touch with us sooner."));
    }

    @Test
    public void languageToggleRecreatesTheScreenInHindi() {
        // Built through an ActivityController instead of AuthScreens.launch so the test keeps the
        // controller. After the toggle it reads screen.get() again and wraps it in a fresh
        // AuthScreens.
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().visible();
        AuthScreens app = new AuthScreens(screen.get());
        app.waitFor(AuthenticationLanding.class);
        assertEquals("Welcome", app.text(R.id.tv_welcome));
        app.click(R.id.bt_change_lang);
        // The toggle stores "hi" under language_selected before the screen comes back in Hindi.
        assertEquals("hi", prefs().retrieveValue("language_selected", ""));
        AuthScreens recreated = new AuthScreens(screen.get());
        recreated.waitFor(AuthenticationLanding.class);
        assertEquals("स्वागत है", recreated.text(R.id.tv_welcome));
    }

    // A closed sign-in screen is let go: no static field keeps its component, whose module holds it.
    @Test
    public void closedScreenLeavesNoComponentBehind() {
        // Runs the lifecycle all the way to destroy. Afterwards the static authComponent must be
        // null, so destroying the activity has to clear it.
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().visible();
        new AuthScreens(screen.get()).waitFor(AuthenticationLanding.class);
        screen.pause().stop().destroy();
        assertNull(AuthenticationActivity.authComponent);
    }

    // An e-mail with a verified address and a password leads to the password screen.
    @Test
    public void emailAndPasswordSignIn() {
        AuthScreens app = AuthScreens.launch();
        // This address is verified and has a password, so recognition opens PasswordLogin; the
        // call log must then show password_login.
        app.signInAs("ravi.kumar@example.com");
        app.waitFor(PasswordLogin.class);
        app.type(R.id.et_password, "ravi@1234").click(R.id.bt_login);
        assertSignedInAs(app, "u-auth-2", "c-auth-2");
        assertTrue(AuthScreens.called(server.api(), "POST api/v4/password_login/"));
    }

    @Test
    public void wrongPasswordShowsTheError() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("ravi.kumar@example.com");
        app.waitFor(PasswordLogin.class);
        app.type(R.id.et_password, "not-my-password").click(R.id.bt_login);
        // The error sits on the TextInputLayout, not the EditText. The test waits until it is
        // non-null before calling toString on it.
        TextInputLayout til = app.view(R.id.til_password);
        TestServer.waitFor(() -> til.getError() != null);
        assertEquals(app.activity().getString(R.string.invalid_password_error), til.getError().toString());
        assertTrue(!app.activity().isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheResetMailAndShowsTheLinkSentScreen() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("ravi.kumar@example.com");
        app.waitFor(PasswordLogin.class);
        // Forgot-password must create a password/reset mail code for this address, and the
        // link-sent screen must name the address.
        app.click(R.id.bt_forget_password);
        app.waitFor(VerifyResetEmail.class);
        assertNotNull(AuthScreens.lastMailCode(server.api(), "ravi.kumar@example.com", "password/reset"));
        assertTrue(app.text(R.id.tv_sent_message).contains("ravi.kumar@example.com"));
    }

    // An unverified e-mail gets the verification link; resend sends it again. No social account: no social label;
    // Meera's account has Facebook: her create-password link screen shows the label.
    @Test
    public void unverifiedEmailGetsTheVerificationLink() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("neha.singh@example.com");
        app.waitFor(VerifyResetEmail.class);
        // Waits for the first verify/email code. Resend must then produce a different latest code,
        // which shows a new mail was recorded rather than the old one reused.
        TestServer.waitFor(() -> AuthScreens.lastMailCode(server.api(), "neha.singh@example.com", "verify/email") != null);
        String first = AuthScreens.lastMailCode(server.api(), "neha.singh@example.com", "verify/email");

        app.click(R.id.tv_resend_link);
        TestServer.waitFor(() -> !first.equals(AuthScreens.lastMailCode(server.api(), "neha.singh@example.com", "verify/email")));
        TestServer.waitFor(() -> app.view(R.id.tv_resend_success).getVisibility() == View.VISIBLE);
        // This account has no social sign-in, so the social label is GONE.
        assertEquals(View.GONE, app.view(R.id.tv_social_label).getVisibility());

        // A second launch for an account linked to Facebook reaches SocialLogin. Create-password
        // leads to the same link-sent screen, now with the provider label visible.
        AuthScreens meera = AuthScreens.launch();
        meera.signInAs("meera.iyer@example.com");
        meera.waitFor(SocialLogin.class);
        meera.click(R.id.bt_create_password);
        meera.waitFor(VerifyResetEmail.class);
        assertEquals(View.VISIBLE, meera.view(R.id.tv_social_label).getVisibility());
        assertEquals("You previously used Facebook", meera.text(R.id.tv_social_label));
    }

    // Job 4 from the home screen: the verify-email screen mails the link to the stored unverified
    // e-mail and shows the link-sent screen.
    @Test
    public void verifyEmailScreenMailsTheStoredEmail() {
        // loginAs makes u-auth-3 the signed-in user and the unverified address is stored in
        // preferences. The screen must mail the link on launch, with no tap.
        server.loginAs("u-auth-3");
        prefs().storeValue("unverifiedEmail", "neha.singh@example.com");
        VerifyEmailActivity activity = TestServer.launch(VerifyEmailActivity.class);
        TestServer.waitFor(() -> AuthScreens.lastMailCode(server.api(), "neha.singh@example.com", "verify/email") != null);
        TextView sent = activity.findViewById(R.id.tv_sent_message);
        TestServer.waitFor(() -> sent.getText().toString().contains("neha.singh@example.com"));
    }
}
