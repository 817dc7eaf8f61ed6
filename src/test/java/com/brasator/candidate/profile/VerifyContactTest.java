/*
 * Robolectric tests of verifying the candidate's contact details from the profile. Each test flips
 * a verified flag to false on the test server's user record, opens the profile, and clicks the
 * matching line. The email path is checked by a toast and by the request the server recorded. The
 * mobile path swaps an OTP fragment into fragment_container; the test reads the OTP the server
 * issued and types it in, then waits for the server flag and for the data view to return. The last
 * test checks that resend keeps the OTP page in place.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.fragments.ActivateOtpFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An unverified email gets its verification mail; an unverified mobile opens the OTP page, and its OTP verifies it. */
@RunWith(RobolectricTestRunner.class)
public class VerifyContactTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void verifyEmailSendsTheVerification() {
        // With the flag false, the email line is expected to offer "Verify", which the next
        // assertion checks.
        server.record("users", "u-core-1").addProperty("email_verified", false);
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        assertTrue(Screens.text(profile, R.id.tv_email).contains("Verify"));

        Screens.click(profile, R.id.tv_email);
        // The request runs asynchronously, so the toast text is polled until it matches rather
        // than read once.
        TestServer.waitFor(() -> "Verification email sent".equals(ShadowToast.getTextOfLatestToast()));

        // The server keeps each verification request in a collection; the first entry must carry
        // the seeded address as new_email.
        JsonObject sent = server.api().collection("email_verifications").get(0).getAsJsonObject();
        assertEquals("kiran.patil@example.com", sent.get("new_email").getAsString());
    }

    @Test
    public void verifyMobileStartsTheChangeWithAnOtp() {
        server.record("users", "u-core-1").addProperty("mobile_verified", false);
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);

        Screens.click(profile, R.id.tv_mobile);
        TestServer.waitFor(() -> profile.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ActivateOtpFragment);

        // The OTP is read back from the server's mobile_changes record, so the test does not
        // depend on how the code is generated.
        JsonObject change = server.api().collection("mobile_changes").get(0).getAsJsonObject();
        assertEquals("9876511111", change.get("new_mobile").getAsString());
        // The OTP page reuses the login button id, relabelled "Verify".
        assertEquals("Verify", Screens.text(profile, R.id.bt_login));

        Screens.type(profile, R.id.et_otp, change.get("otp").getAsString());
        Screens.click(profile, R.id.bt_login);
        // The server flag turning true shows the OTP was accepted. Only then does the profile swap
        // the OTP page for the data view, which is why the second wait comes after.
        TestServer.waitFor(() -> server.record("users", "u-core-1").get("mobile_verified").getAsBoolean());
        TestServer.waitFor(() -> !Screens.visible(profile, R.id.et_otp) && Screens.visible(profile, R.id.v_data));
        // The verified number is shown with the country code and a dash in front of the ten
        // digits.
        assertEquals("+91-9876511111", Screens.text(profile, R.id.tv_mobile));
    }

    // Resend on the OTP page asks for a new OTP and stays on the page.
    @Test
    public void resendOnTheOtpPageSendsTheOtpAgain() {
        server.record("users", "u-core-1").addProperty("mobile_verified", false);
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.click(profile, R.id.tv_mobile);
        TestServer.waitFor(() -> profile.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ActivateOtpFragment);

        Screens.click(profile, R.id.tv_resend_otp);
        // The toast is the only sign the resend request succeeded; et_otp still being shown proves
        // the page was not left.
        TestServer.waitFor(() -> "OTP sent again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.visible(profile, R.id.et_otp));
    }
}
