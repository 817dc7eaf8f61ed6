package com.brasator.candidate.foundationui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.support.PlayServicesShadow;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.ForceUpdateDialog;
import com.brasator.candidate.ui.RecommendedUpdateDialog;
import com.brasator.candidate.ui.SplashActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The update dialogs that the launcher shows after the version check: the server's
 * min_version_code and recommended_version_code for user type CA decide which one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadow.class)
public class UpdateDialogsTest {

    @Rule
    public final TestServer server = new TestServer();

    private DialogFragment launchWithVersions(int minVersion, int recommendedVersion, Class<? extends DialogFragment> dialogClass) {
        JsonObject versions = server.record("app_versions", "CA");
        versions.addProperty("min_version_code", minVersion);
        versions.addProperty("recommended_version_code", recommendedVersion);
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        TestServer.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag(dialogClass.getName()) != null);
        TestServer.idle();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(dialogClass.getName());
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static void click(DialogFragment dialog, int id) {
        View button = dialog.getDialog().findViewById(id);
        assertTrue(button.isShown());
        button.performClick();
        TestServer.idle();
    }

    private static void assertOpensStore(SplashActivity splash) {
        Intent store = TestServer.nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndUpdateOpensTheStore() {
        DialogFragment dialog = launchWithVersions(5, 5, ForceUpdateDialog.class);
        SplashActivity splash = (SplashActivity) dialog.getActivity();

        assertFalse(dialog.isCancelable());
        dialog.getDialog().onBackPressed();
        TestServer.idle();
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.getDialog().findViewById(R.id.bt_cancel) == null);

        click(dialog, R.id.bt_update);
        assertOpensStore(splash);
    }

    @Test
    public void recommendedUpdateOpensTheStore() {
        DialogFragment dialog = launchWithVersions(1, 5, RecommendedUpdateDialog.class);
        SplashActivity splash = (SplashActivity) dialog.getActivity();

        click(dialog, R.id.bt_update);
        assertOpensStore(splash);
    }

    @Test
    public void recommendedUpdateCancelGoesOnToSignIn() {
        DialogFragment dialog = launchWithVersions(1, 5, RecommendedUpdateDialog.class);
        SplashActivity splash = (SplashActivity) dialog.getActivity();

        click(dialog, R.id.bt_cancel);
        TestServer.waitFor(splash::isFinishing);
        Intent next = TestServer.nextStarted(splash);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isAdded());
    }
}
