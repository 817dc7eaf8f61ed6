/*
 * Checks that the splash still finishes and opens authentication when the version check fails.
 */
package com.brasator.candidate.foundationdata;

import static org.junit.Assert.assertEquals;

import com.brasator.candidate.support.PlayServicesShadow;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.SplashActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** When the version check cannot reach the server, the app goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadow.class)
public class SplashServerDownTest {

    /**
     * The true argument builds the rule so the version check cannot reach the server.
     */
    @Rule
    public final TestServer server = new TestServer(true);

    @Test
    public void failedVersionCheckGoesOn() {
        SplashActivity splash = TestServer.launch(SplashActivity.class);
        TestServer.waitFor(splash::isFinishing);

        assertEquals(AuthenticationActivity.class.getName(), TestServer.nextStarted(splash).getComponent().getClassName());
    }
}
