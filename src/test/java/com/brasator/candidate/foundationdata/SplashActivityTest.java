/*
 * Launches SplashActivity against TestServer and checks the app_version_status request and the
 * route taken after it. The route depends on who is signed in and on the version thresholds in the
 * "CA" app_versions record. PlayServicesShadow stands in for Play services during these runs. The
 * helpers read the next started activity, poll the fragment manager for a shown dialog of a given
 * type, and check the view intent that opens the store page.
 */
package com.brasator.candidate.foundationdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.brasator.candidate.R;
import com.brasator.candidate.support.PlayServicesShadow;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.ForceUpdateDialog;
import com.brasator.candidate.ui.RecommendedUpdateDialog;
import com.brasator.candidate.ui.SplashActivity;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The version check at launch and the route after it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadow.class)
public class SplashActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void upToDateSignedOutUserGoesToSignIn() {
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        TestServer.waitFor(splash::isFinishing);

        // The order of the query parameters is not fixed, so both orders are accepted. The check
        // still requires the installed version code 1 and user_type CA.
        assertTrue(server.api().log.contains("GET api/v4/app_version_status/?version_code=1&user_type=CA")
                || server.api().log.contains("GET api/v4/app_version_status/?user_type=CA&version_code=1"));
        assertEquals(AuthenticationActivity.class.getName(), next(splash));
    }

    @Test
    public void signedInProfiledUserGoesToDashboard() {
        // u-core-1 is a signed-in user with a profile and goes to the dashboard. u-core-2, in the
        // next test, lacks one and is sent to sign-in.
        server.loginAs("u-core-1");
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        TestServer.waitFor(splash::isFinishing);

        assertEquals(DashboardActivity.class.getName(), next(splash));
    }

    @Test
    public void signedInUserWithoutProfileGoesToSignIn() {
        server.loginAs("u-core-2");
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        TestServer.waitFor(splash::isFinishing);

        assertEquals(AuthenticationActivity.class.getName(), next(splash));
    }

    @Test
    public void recommendedUpdateCanBeSkipped() {
        // A recommended code of 2 is above the installed 1, which brings up the skippable dialog;
        // cancelling it continues to sign-in.
        server.record("app_versions", "CA").addProperty("recommended_version_code", 2);
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        DialogFragment dialog = waitForDialog(splash, RecommendedUpdateDialog.class);

        dialog.getDialog().findViewById(R.id.bt_cancel).performClick();
        TestServer.waitFor(splash::isFinishing);

        assertEquals(AuthenticationActivity.class.getName(), next(splash));
    }

    @Test
    public void recommendedUpdateOpensStore() {
        server.record("app_versions", "CA").addProperty("recommended_version_code", 2);
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        DialogFragment dialog = waitForDialog(splash, RecommendedUpdateDialog.class);

        dialog.getDialog().findViewById(R.id.bt_update).performClick();
        TestServer.idle();

        assertStoreOpened(splash);
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndOpensStore() {
        // A minimum code of 2 is above the installed 1, which forces the update dialog.
        server.record("app_versions", "CA").addProperty("min_version_code", 2);
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        DialogFragment dialog = waitForDialog(splash, ForceUpdateDialog.class);

        // The dialog must not be cancelable. A back press must leave it showing and start nothing.
        assertFalse(dialog.isCancelable());
        dialog.getDialog().onBackPressed();
        TestServer.idle();
        assertTrue(dialog.getDialog().isShowing());
        assertNull(TestServer.nextStarted(splash));

        dialog.getDialog().findViewById(R.id.bt_update).performClick();
        TestServer.idle();

        assertStoreOpened(splash);
    }

    private static void assertStoreOpened(SplashActivity splash) {
        Intent store = TestServer.nextStarted(splash);
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent must be a VIEW of the store's app-details address. Only the prefix is
        // checked, so the package id is not pinned.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    private static String next(SplashActivity splash) {
        Intent intent = TestServer.nextStarted(splash);
        assertNotNull("nothing started", intent);
        return intent.getComponent().getClassName();
    }

    /**
     * Waits until find sees the dialog, then looks it up again to return it.
     */
    static <D extends DialogFragment> D waitForDialog(SplashActivity splash, Class<D> type) {
        TestServer.waitFor(() -> find(splash, type) != null);
        return find(splash, type);
    }

    private static <D extends DialogFragment> D find(SplashActivity splash, Class<D> type) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            // A fragment of the right type whose dialog is not yet created is skipped, so callers
            // only get a dialog they can click in.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
