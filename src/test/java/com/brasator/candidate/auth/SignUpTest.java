/*
 * Covers registration, completing missing details, password reset by deep link, switching a
 * partner to candidate, verifying the stored mobile, and social and Truecaller sign-in. Each flow
 * is driven through the UI or the activity's view model against the TestServer rule. After each
 * flow the tests read the server's stored users and emails to check what was written, not only
 * what the screen shows. findText searches the whole window for an error text.
 */
package com.brasator.candidate.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyMobileActivity;
import com.brasator.candidate.ui.newAuth2.views.fragments.OTPLoginFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.ProfessionalInfo;
import com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.ResetPassword;
import com.brasator.candidate.ui.newAuth2.views.fragments.SwitchUserSuccessFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.SwitchUserWarningFragment;
import com.google.gson.JsonObject;
import com.truecaller.android.sdk.TrueProfile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Jobs 5 and 7-10: registration, the password reset link, switching the user type, verifying the
 * stored mobile, and the social sign-in paths.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * A fresh server per test; where, insert and record read and change its stored collections.
     */
    @Rule
    public final TestServer server = new TestServer();

    private static SharedPrefService prefs() {
        return CandidateApp.component().getSharedPrefService();
    }

    // A new user registers, gets an OTP, and lands on professional info.
    @Test
    public void registerThenOtpOpensProfessionalInfo() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("9123400001");
        app.waitFor(RegisterPageFragment.class);
        // Fills the registration form for an unknown number. The server must then hold exactly one
        // user with that mobile, carrying the typed e-mail and first name; a duplicate user would
        // fail the size check.
        app.type(R.id.et_first_name, "Kiran").type(R.id.et_last_name, "Pillai")
                .type(R.id.et_email, "kiran.new@example.com").type(R.id.et_password, "kiran@123")
                .click(R.id.bt_continue);

        app.waitFor(OTPLoginFragment.class);
        List<JsonObject> created = server.api().where("users", "mobile", "9123400001");
        assertEquals(1, created.size());
        assertEquals("kiran.new@example.com", created.get(0).get("email").getAsString());
        assertEquals("Kiran", created.get(0).get("first_name").getAsString());

        // The server assigns the new user's id, so the id is read from the created record to look
        // up its OTP.
        String otp = AuthScreens.lastOtp(server.api(), created.get(0).get("id").getAsString());
        app.type(R.id.et_pin, otp).click(R.id.bt_login);
        app.waitFor(ProfessionalInfo.class);
        // The OTP must go through activate_mobile, the user must be marked mobile_verified, and a
        // non-empty access token must be stored.
        assertTrue(AuthScreens.called(server.api(), "POST api/v4/activate_mobile/"));
        assertTrue(created.get(0).get("mobile_verified").getAsBoolean());
        assertTrue(prefs().retrieveValue("accessToken", "").length() > 0);
    }

    @Test
    public void registrationWarnsWhenTheEmailIsTaken() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("9123400002");
        app.waitFor(RegisterPageFragment.class);
        // Only typing a taken e-mail, with no click, must show the e-mail error and disable
        // Continue. No user may be created for the mobile.
        app.type(R.id.et_email, "ravi.kumar@example.com");
        TestServer.waitFor(() -> app.view(R.id.tv_error_email).getVisibility() == View.VISIBLE);
        assertTrue(!app.view(R.id.bt_continue).isEnabled());
        assertTrue(server.api().where("users", "mobile", "9123400002").isEmpty());
    }

    // A user signing in without core details (no e-mail) fills them in; they are
    // patched onto the user and the dashboard opens.
    @Test
    public void missingCoreDetailsAreFilledInAfterSignIn() {
        AuthScreens app = AuthScreens.launch();
        // u-auth-8 has no e-mail. After OTP sign-in the register page comes back with the known
        // first name prefilled. The e-mail typed there must be saved on the server record before
        // the dashboard opens.
        app.signInAs("9876500008");
        app.waitFor(OTPLoginFragment.class);
        app.type(R.id.et_pin, AuthScreens.lastOtp(server.api(), "u-auth-8")).click(R.id.bt_login);

        app.waitFor(RegisterPageFragment.class);
        assertEquals("Sunil", app.text(R.id.et_first_name));
        app.type(R.id.et_email, "sunil.verma@example.com").click(R.id.bt_continue);
        app.waitForSignedIn();
        assertEquals("sunil.verma@example.com", server.record("users", "u-auth-8").get("email").getAsString());
        assertEquals(DashboardActivity.class.getName(), TestServer.nextStarted(app.activity()).getComponent().getClassName());
    }

    // The password/reset link opens the reset screen; a new password twice signs in.
    @Test
    public void resetPasswordLinkSetsTheNewPassword() {
        // Stores an unused password/reset mail directly, so the deep link's hash_code has a
        // matching record on the server.
        JsonObject mail = new JsonObject();
        mail.addProperty("user_id", "u-auth-2");
        mail.addProperty("to", "ravi.kumar@example.com");
        mail.addProperty("kind", "password/reset");
        mail.addProperty("hash_code", "c0ffee00c0ffee00");
        mail.addProperty("used", false);
        server.api().insert("emails", mail);

        // Builds the intent the link would deliver: the deep-link flag, the reset URI, the
        // username and the hash code as extras.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class)
                .putExtra("is_deep_link_flag", true)
                .putExtra(AuthenticationActivity.DEEP_LINK_URI, "https://jobportal.example/password/reset/")
                .putExtra("username", "ravi.kumar@example.com")
                .putExtra("hash_code", "c0ffee00c0ffee00");
        AuthScreens app = new AuthScreens(TestServer.launch(AuthenticationActivity.class, link));
        app.waitFor(ResetPassword.class);

        // newpass@1 and newpass@2 differ, so no reset_password request may be sent; the mismatch
        // is caught before any call.
        app.type(R.id.et_new_password, "newpass@1").type(R.id.et_repeat_new_password, "newpass@2")
                .click(R.id.bt_continue);
        assertTrue(!AuthScreens.called(server.api(), "PATCH api/v4/user/reset_password/"));

        // Once the repeat matches, the stored password must become newpass@1 and sign-in must
        // reach the dashboard.
        app.type(R.id.et_repeat_new_password, "newpass@1").click(R.id.bt_continue);
        app.waitForSignedIn();
        assertEquals("newpass@1", server.record("users", "u-auth-2").get("password").getAsString());
        Intent next = TestServer.nextStarted(app.activity());
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    // A partner proceeds by OTP; the change request is raised and job search opens.
    @Test
    public void partnerSwitchesToCandidateByOtp() {
        AuthScreens app = AuthScreens.launch();
        app.signInAs("9876500006");
        TestServer.waitFor(() -> app.text(R.id.tv_partner_error).contains("Partner"));
        // Takes the clickable spans of the partner message and calls the last one's onClick on the
        // message view directly. TestServer.idle then runs the follow-up before the warning screen
        // is awaited.
        TextView message = app.view(R.id.tv_partner_error);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[links.length - 1].onClick(message);
        TestServer.idle();

        app.waitFor(SwitchUserWarningFragment.class);
        app.click(R.id.bt_proceed);
        app.waitFor(OTPLoginFragment.class);
        String otp = AuthScreens.lastOtp(server.api(), "u-auth-6");
        app.type(R.id.et_pin, otp).click(R.id.bt_login);

        app.waitFor(SwitchUserSuccessFragment.class);
        // The OTP confirmation must raise a change request on u-auth-6 asking for user type "CA".
        JsonObject request = server.record("users", "u-auth-6").getAsJsonObject("user_type_change_request");
        assertEquals("CA", request.get("requested_user_type").getAsString());
        // After a switch, OK opens job search rather than the dashboard.
        app.click(R.id.bt_ok);
        Intent next = TestServer.nextStarted(app.activity());
        assertEquals(JobSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    // The home screen's verify-mobile screen sends an OTP to the stored mobile.
    @Test
    public void verifyMobileActivatesTheStoredMobile() {
        server.loginAs("u-auth-4");
        // mobile_verified is forced to false so the activation has something to change, and the
        // number to verify is given through preferences.
        server.record("users", "u-auth-4").addProperty("mobile_verified", false);
        prefs().storeValue("unverifiedMobile", "9876500004");

        VerifyMobileActivity activity = TestServer.launch(VerifyMobileActivity.class);
        // The OTP is read right after launch with no wait, so the screen must have sent it during
        // launch. The pin and button are driven with plain view calls; the activity finishing
        // marks success.
        String otp = AuthScreens.lastOtp(server.api(), "u-auth-4");
        TextView pin = activity.findViewById(R.id.et_pin);
        pin.setText(otp);
        activity.findViewById(R.id.bt_login).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertTrue(server.record("users", "u-auth-4").get("mobile_verified").getAsBoolean());
    }

    // A provider's token goes to social_oauth; the server's answer signs the user in.
    @Test
    public void providerTokenSignsInThroughSocialOauth() {
        AuthScreens app = AuthScreens.launch();
        // Calls the view model directly, skipping the provider's own SDK. The server must see
        // social_oauth and map this token to u-auth-5.
        app.activity().viewModel().socialAuth("facebook-token-meera", "facebook");
        app.waitForSignedIn();
        assertTrue(AuthScreens.called(server.api(), "POST api/v4/social_oauth/"));
        assertEquals("u-auth-5", prefs().getString("userId", null));
    }

    // A profile Truecaller shares signs its number's user in: the number is read with libphonenumber's
    // metadata, assets of its AAR.
    @Test
    public void truecallerProfileSignsInThroughItsNumber() {
        AuthScreens app = AuthScreens.launch();
        // The profile carries the number with spaces in phoneNumber and without them in the
        // payload. The user it resolves to must be u-auth-1, the owner of 9876500001.
        TrueProfile profile = new TrueProfile();
        profile.phoneNumber = "+91 98765 00001";
        profile.payload = "{\"phoneNumber\": \"+919876500001\"}";
        profile.signature = "signed";
        app.activity().viewModel().trueCaller(profile);
        app.waitForSignedIn();
        assertEquals("u-auth-1", prefs().getString("userId", null));
    }

    @Test
    public void rejectedProviderTokenShowsTheSocialError() {
        AuthScreens app = AuthScreens.launch();
        // The server rejects this token. The social_media_login_error text must appear somewhere
        // in the window while the activity stays open.
        app.activity().viewModel().socialAuth("forged-token", "facebook");
        String expected = app.activity().getString(R.string.social_media_login_error);
        TestServer.waitFor(() -> findText(app.activity().getWindow().getDecorView(), expected));
        assertTrue(!app.activity().isFinishing());
    }

    /**
     * Depth-first search of the view tree that stops at the first TextView whose text has exactly
     * the same characters. contentEquals compares against any CharSequence, so styled text matches
     * too. Any other view with children is searched; it returns false if no match exists.
     */
    private static boolean findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (findText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
