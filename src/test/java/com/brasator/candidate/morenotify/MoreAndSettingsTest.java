/*
 * Exercises the dashboard's More page and the settings and account screens against the test
 * server. morePage selects the More tab and forces a measure and layout of its list, so that
 * rowTitles and row can read the row views; tests then tap rows and check the next started
 * activity. Settings tests tap toggles, wait for the server records to change, then relaunch to
 * see the saved state. The email, mobile and password tests type through type, read field errors
 * through error, and check both the screen's result and the server data. The last test switches to
 * Hindi and checks the dashboard's texts.
 */
package com.brasator.candidate.morenotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.SplashActivity;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.contacts.activities.ReferActivity;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.language.view.LanguageActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangeEmailActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangeMobileActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangePasswordActivity;
import com.brasator.candidate.ui.settings.views.activities.SettingsActivity;
import com.brasator.candidate.utils.LocaleHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The More page, settings, email, mobile and password changes, language and logout. */
@RunWith(RobolectricTestRunner.class)
public class MoreAndSettingsTest {

    /**
     * JUnit builds a new test instance, and so a new server rule, for each test.
     */
    @Rule public final TestServer server = new TestServer();

    /**
     * Tests use this to read the values the app stored locally.
     */
    private static SharedPrefService prefs() {
        return CandidateApp.component().getSharedPrefService();
    }

    /** The dashboard on its More page, and the page's list. */
    private static RecyclerView morePage(DashboardActivity dashboard) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_tab_more);
        // Lets the tab switch settle before its list is looked up.
        TestServer.idle();
        RecyclerView list = dashboard.findViewById(R.id.rv_more);
        // A null here means the More page's list was never inflated.
        assertNotNull(list);
        // A RecyclerView creates child views only for rows inside its laid-out bounds. Measuring
        // with unspecified specs (0 means UNSPECIFIED with no size) and laying out at 1080 by 2400
        // pixels gives it room, so the rows the tests read exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    /**
     * Covers only the attached children, in the order they are laid out.
     */
    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_more_title)).getText().toString());
        }
        return titles;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Titles must match exactly, unlike the substring matching in JobsScreens.
            if (title.equals(((TextView) row.findViewById(R.id.tv_more_title)).getText().toString())) {
                return row;
            }
        }
        // Listing no titles keeps the failure short; rowTitles gives the full list if needed.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void morePageRowsOpenTheirScreens() {
        server.loginAs("u-core-1");
        DashboardActivity dashboard = TestServer.launch(DashboardActivity.class);
        RecyclerView list = morePage(dashboard);
        // Both the order and the count of the rows are fixed; the language test relies on Settings
        // being at index 2.
        assertEquals(java.util.Arrays.asList("My Profile", "Refer and Earn", "Settings", "Interview Preparation",
                "Videos", "Change Language", "Logout"), rowTitles(list));

        row(list, "Settings").performClick();
        TestServer.idle();
        // Each tap must start exactly the named screen, read from the dashboard's next started
        // intent.
        assertEquals(SettingsActivity.class.getName(), TestServer.nextStarted(dashboard).getComponent().getClassName());
        row(list, "Change Language").performClick();
        TestServer.idle();
        assertEquals(LanguageActivity.class.getName(), TestServer.nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheProfileAndRestartsAtTheLauncher() {
        server.loginAs("u-core-1");
        DashboardActivity dashboard = TestServer.launch(DashboardActivity.class);
        row(morePage(dashboard), "Logout").performClick();
        TestServer.idle();

        Intent next = TestServer.nextStarted(dashboard);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK starts the splash screen in a fresh task, so back cannot return
        // to the dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(dashboard.isFinishing());
        assertFalse(CandidateApp.component().auth().isLoggedIn());
        // The default passed here is also the empty string, so this passes whether the token was
        // removed or blanked.
        assertEquals("", prefs().retrieveValue("accessToken", ""));
    }

    @Test
    public void settingsTogglesAreSavedOnTheServerAndShownOnReturn() {
        server.loginAs("u-core-1");
        SettingsActivity settings = TestServer.launch(SettingsActivity.class);
        // Waits for the candidate fetch so that the toggles start from the server's state. The
        // idle that follows lets the screen apply the reply.
        TestServer.waitFor(() -> server.api().log.stream().anyMatch(c -> c.startsWith("GET api/v4/candidate/")));
        TestServer.idle();

        settings.findViewById(R.id.rl_email_preferences).performClick();
        // The field appears on the server's user record only after the toggle's request, and it
        // must be true.
        TestServer.waitFor(() -> server.record("users", "u-core-1").has("promo_email_subscribed"));
        assertTrue(server.record("users", "u-core-1").get("promo_email_subscribed").getAsBoolean());
        settings.findViewById(R.id.rl_whatsapp_preferences).performClick();
        TestServer.waitFor(() -> server.record("users", "u-core-1").has("whatsapp_subscribed"));
        settings.findViewById(R.id.rl_job_preferences).performClick();
        // The job search toggle writes availability on the candidate record, here the value 4.
        TestServer.waitFor(() -> server.record("candidates", "c-core-1").has("availability"));
        assertEquals(4, server.record("candidates", "c-core-1").get("availability").getAsInt());

        // A fresh launch must read back what the server saved: email and WhatsApp on, SMS
        // untouched and off, job search off.
        SettingsActivity again = TestServer.launch(SettingsActivity.class);
        TestServer.waitFor(() -> ((SwitchCompat) again.findViewById(R.id.tb_email_preferences)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.tb_whatsapp_preferences)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.tb_sms_preferences)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.tb_job_preferences)).isChecked());
    }

    @Test
    public void turningJobSearchBackOnMarksTheCandidateLookingAgain() {
        server.loginAs("u-core-1");
        SettingsActivity settings = TestServer.launch(SettingsActivity.class);
        TestServer.waitFor(() -> server.api().log.stream().anyMatch(c -> c.startsWith("GET api/v4/candidate/")));
        TestServer.idle();

        settings.findViewById(R.id.rl_job_preferences).performClick();
        TestServer.waitFor(() -> server.record("candidates", "c-core-1").has("availability"));
        // One tap turns job search off. A second returns availability to 0 and sets
        // is_looking_for_job back to true.
        assertFalse(server.record("candidates", "c-core-1").get("is_looking_for_job").getAsBoolean());
        settings.findViewById(R.id.rl_job_preferences).performClick();
        TestServer.waitFor(() -> server.record("candidates", "c-core-1").get("availability").getAsInt() == 0);
        assertTrue(server.record("candidates", "c-core-1").get("is_looking_for_job").getAsBoolean());
    }

    @Test
    public void changePasswordRowShowsOnlyForAUserWithAPassword() {
        server.loginAs("u-core-1");
        // Before any sign-in lookup, passwordExists has not been stored, so the row is gone.
        assertEquals(View.GONE, TestServer.launch(SettingsActivity.class).findViewById(R.id.rv_change_password).getVisibility());
        // the sign-in screen recognises the user, and the repository caches that a password exists
        AuthenticationActivity auth = TestServer.launch(AuthenticationActivity.class);
        type(auth, R.id.username, "kiran.patil@example.com");
        auth.findViewById(R.id.bt_continue).performClick();
        // Waits until the lookup has stored passwordExists; a fresh launch then shows the row.
        TestServer.waitFor(() -> prefs().retrieveValue("passwordExists", false));
        assertEquals(View.VISIBLE, TestServer.launch(SettingsActivity.class).findViewById(R.id.rv_change_password).getVisibility());
    }

    @Test
    public void referContactsAndChangeScreensShowTheirOwnTitles() {
        server.loginAs("u-core-1");
        // Pairs each screen class with the toolbar title it must show.
        Object[][] screens = {{ReferActivity.class, "Refer a friend"}, {ContactsActivity.class, "My contacts"},
                {ChangeEmailActivity.class, "Change Email"}, {ChangeMobileActivity.class, "Change Mobile Number"},
                {ChangePasswordActivity.class, "Change Password"}, {ReferAndEarnActivity.class, "Refer and Earn"},
                {MyWalletActivity.class, "My wallet"}};
        for (Object[] screen : screens) {
            // An unchecked cast: every first element in the table is an Activity subclass.
            Activity a = TestServer.launch((Class<? extends Activity>) screen[0]);
            assertEquals(screen[1], ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * getError returns null while no error is shown, which the waits below rely on.
     */
    private static CharSequence error(Activity a, int tilId) {
        return ((TextInputLayout) a.findViewById(tilId)).getError();
    }

    @Test
    public void changeEmailStartsTheChangeAndReturnsTheUnverifiedEmail() {
        server.loginAs("u-core-1");
        ChangeEmailActivity a = TestServer.launch(ChangeEmailActivity.class);
        type(a, R.id.et_email_new, "kiran.new@example.com");
        a.findViewById(R.id.bt_proceed).performClick();
        // A successful change finishes the screen with its result.
        TestServer.waitFor(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("kiran.new@example.com", shadowOf(a).getResultIntent().getStringExtra("candidateEmail"));
        // The new email is stored locally and marked unverified. The default for emailVerified is
        // true, so false proves it was written.
        assertEquals("kiran.new@example.com", prefs().retrieveValue("candidateEmail", ""));
        assertFalse(prefs().retrieveValue("emailVerified", true));
        // The server recorded a change request holding the new address.
        assertEquals("kiran.new@example.com",
                server.api().where("email_changes", "user_id", "u-core-1").get(0).get("new_email").getAsString());
    }

    @Test
    public void changeEmailRejectsAnExistingOrMalformedEmail() {
        server.loginAs("u-core-1");
        ChangeEmailActivity a = TestServer.launch(ChangeEmailActivity.class);
        // An address already held by another user, which only the server can reject; hence the
        // wait for the error.
        type(a, R.id.et_email_new, "sunita.das@example.com");
        a.findViewById(R.id.bt_proceed).performClick();
        TestServer.waitFor(() -> error(a, R.id.til_email_new) != null);
        assertEquals(a.getString(R.string.eamil_exist_error), error(a, R.id.til_email_new).toString());

        type(a, R.id.et_email_new, "not-an-email");
        a.findViewById(R.id.bt_proceed).performClick();
        // A malformed address is rejected without waiting for the server, so an idle is enough.
        TestServer.idle();
        assertNotNull(error(a, R.id.til_email_new));
        assertFalse(a.isFinishing());
        // Neither attempt may have created an email change on the server.
        assertTrue(server.api().where("email_changes", "user_id", "u-core-1").isEmpty());
    }

    @Test
    public void changeMobileVerifiesTheOtpAndReturnsTheNewNumber() {
        server.loginAs("u-core-1");
        ChangeMobileActivity a = TestServer.launch(ChangeMobileActivity.class);
        type(a, R.id.et_mobile, "9876533333");
        a.findViewById(R.id.bt_submit).performClick();
        // A valid number moves the pager to its OTP page, index 1.
        TestServer.waitFor(() -> ((ViewPager) a.findViewById(R.id.vp_mobile_change)).getCurrentItem() == 1);
        // Reads the code the server generated for this change.
        String otp = server.api().where("mobile_changes", "user_id", "u-core-1").get(0).get("otp").getAsString();
        // the OTP widget draws a box per character of its maxLength: five, as the server's codes
        assertEquals(5, ((InputFilter.LengthFilter) ((TextView) a.findViewById(R.id.et_otp)).getFilters()[0]).getMax());

        // Picks a code sure to differ from the real one: 22222 when the real code is 11111,
        // otherwise 11111.
        type(a, R.id.et_otp, otp.equals("11111") ? "22222" : "11111");
        a.findViewById(R.id.bt_login).performClick();
        // The snackbar's text view exists only once the snackbar is shown.
        TestServer.waitFor(() -> a.findViewById(R.id.snackbar_text) != null);
        assertEquals(a.getString(R.string.invalid_otp_error), ((TextView) a.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(a.isFinishing());

        type(a, R.id.et_otp, otp);
        a.findViewById(R.id.bt_login).performClick();
        TestServer.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new number must come back in the result and be saved on the server's user record.
        assertEquals("9876533333", shadowOf(a).getResultIntent().getStringExtra(ChangeMobileActivity.NEW_MOBILE));
        assertEquals("9876533333", server.record("users", "u-core-1").get("mobile").getAsString());
    }

    @Test
    public void changePasswordSavesTheNewPassword() {
        server.loginAs("u-core-1");
        ChangePasswordActivity a = TestServer.launch(ChangePasswordActivity.class);
        type(a, R.id.et_current_password, "kiran@1234");
        type(a, R.id.et_new_password, "kiran@5678");
        type(a, R.id.et_repeat_new_password, "kiran@5678");
        a.findViewById(R.id.bt_proceed).performClick();
        TestServer.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra(ChangePasswordActivity.PASSWORD_CHANGED, false));
        // The server's user record must now hold the new password.
        assertEquals("kiran@5678", server.record("users", "u-core-1").get("password").getAsString());
    }

    @Test
    public void changePasswordShowsAWrongOldPasswordAndAMismatch() {
        server.loginAs("u-core-1");
        ChangePasswordActivity a = TestServer.launch(ChangePasswordActivity.class);
        type(a, R.id.et_current_password, "kiran@1234");
        type(a, R.id.et_new_password, "kiran@5678");
        type(a, R.id.et_repeat_new_password, "kiran@0000");
        a.findViewById(R.id.bt_proceed).performClick();
        // A mismatch is caught on the screen, with no server call, so an idle is enough.
        TestServer.idle();
        assertEquals("Passwords do not match.", error(a, R.id.til_repeat_new_password).toString());

        // The repeat now matches, so only the server can reject the wrong current password; hence
        // the wait for that error.
        type(a, R.id.et_current_password, "wrong@1234");
        type(a, R.id.et_repeat_new_password, "kiran@5678");
        a.findViewById(R.id.bt_proceed).performClick();
        TestServer.waitFor(() -> error(a, R.id.til_current_password) != null);
        assertEquals("Oops! Current password is incorrect", error(a, R.id.til_current_password).toString());
        assertFalse(a.isFinishing());
        // The stored password must be unchanged after the refusal.
        assertEquals("kiran@1234", server.record("users", "u-core-1").get("password").getAsString());
    }

    @Test
    public void changeLanguageStoresTheChoiceAndTellsTheDashboard() {
        server.loginAs("u-core-1");
        LanguageActivity a = TestServer.launch(LanguageActivity.class);
        a.findViewById(R.id.rb_hindi).performClick();
        a.findViewById(R.id.bt_continue).performClick();
        TestServer.idle();

        assertTrue(a.isFinishing());
        // The choice is both stored and applied through LocaleHelper.
        assertEquals("hi", prefs().retrieveValue("language_selected", ""));
        assertEquals("hi", LocaleHelper.INSTANCE.getLanguage());
        boolean sent = false;
        // Scans every broadcast the application sent; any one with this action is enough.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent |= "Language.changed".equals(i.getAction());
        }
        assertTrue(sent);
        // A dashboard launched afterwards must show its Hindi texts. The Settings row keeps index
        // 2 and now shows its Hindi title.
        DashboardActivity dashboard = TestServer.launch(DashboardActivity.class);
        assertEquals("नौकरियां खोजें", ((TextView) dashboard.findViewById(R.id.search)).getText().toString());
        assertEquals("और वीडियो", ((TextView) dashboard.findViewById(R.id.bt_more_videos)).getText().toString());
        assertEquals("सेटिंग्स", rowTitles(morePage(dashboard)).get(2));
    }
}
