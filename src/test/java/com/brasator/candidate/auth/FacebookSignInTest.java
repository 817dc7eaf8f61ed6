package com.brasator.candidate.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Facebook (the served SDK): the button opens the SDK's sign-in screen; a cancelled
 * sign-in shows the app's message. The manifest declares the SDK's com.facebook.FacebookActivity
 * (its AAR's manifest is not merged in this build).
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void cancelledFacebookSignInShowsTheAppsMessage() {
        AuthScreens app = AuthScreens.launch();
        app.click(R.id.bt_facebook);
        ShadowActivity shadow = shadowOf(app.activity());
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("the Facebook sign-in screen was not opened", started);
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        TestServer.idle();
        assertEquals(app.activity().getString(R.string.facebook_login_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(!AuthScreens.called(server.api(), "POST api/v4/social_oauth/"));
    }
}
