/*
 * Launches each older sign-in activity with an explicit intent carrying a userName extra. It
 * checks by reflection that the injected fields hold the expected types, then that key views are
 * present. open() goes through TestServer.launch, and field() walks up the class hierarchy so
 * fields declared in a base activity are found too. One test reaches into the social-login
 * widget's presenter, drives a failing token fetch and waits for the toast it shows.
 */
package com.brasator.candidate.oldauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.brasator.candidate.R;
import com.brasator.candidate.data.exceptions.CandidateException;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailPresenter;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobilePresenter;
import com.brasator.candidate.ui.authentication.presenters.LandingPresenter;
import com.brasator.candidate.ui.authentication.views.activities.CreatePasswordActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordEmailActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileActivity;
import com.brasator.candidate.ui.authentication.views.activities.LandingActivity;
import com.brasator.candidate.ui.authentication.views.activities.LoginActivity;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginPresenter;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.mobsandgeeks.saripaar.Validator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The older sign-in screens have no route; opened by intent, each gets its injected members
 * through the component its module names, and shows its views.
 */
@RunWith(RobolectricTestRunner.class)
public class OldSignInScreensTest {

    @Rule
    public final TestServer server = new TestServer();

    private static <A extends Activity> A open(Class<A> type) {
        // The userName extra is a ten-digit number, so screens that read it receive a mobile-style
        // identifier.
        return TestServer.launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("userName", "9876543210"));
    }

    private static Object field(Object target, String name) throws Exception {
        // The search runs from the runtime class up through each superclass and returns the first
        // declared field with that name. A subclass field therefore hides a same-named one further
        // up.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Making the field accessible lets private injected members be read without
                // getters.
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // This is reached only when no class in the chain declares the name, so a renamed field
        // fails the test instead of yielding null.
        throw new NoSuchFieldException(name);
    }

    @Test
    public void landingGetsItsPresenterAndAuth() throws Exception {
        LandingActivity a = open(LandingActivity.class);
        // instanceof is false for null, so this also fails when injection left the field unset.
        assertTrue(field(a, "presenter") instanceof LandingPresenter);
        assertNotNull(field(a, "auth"));
        assertTrue(a.findViewById(R.id.social_plugin) instanceof SocialPlugin);
        // isShown needs the button and all its ancestors to be visible and attached, not merely
        // present in the layout.
        assertTrue(a.findViewById(R.id.bt_login).isShown());
    }

    // Google's token endpoint rejects the sign-in code (or cannot be reached): the widget says so.
    @Test
    public void failedGoogleTokenFetchIsShown() throws Exception {
        LandingActivity a = open(LandingActivity.class);
        // The presenter is read from the widget view rather than the activity, because the widget
        // holds its own.
        SocialPluginPresenter presenter = (SocialPluginPresenter) field(a.findViewById(R.id.social_plugin), "presenter");
        // The code is made up, so the fetch fails and the path under test is the presenter's error
        // handling.
        presenter.getGoogleAccessToken("4/0-expired-code");
        // The toast appears asynchronously, so the test polls until one exists before comparing
        // its text.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The generic default message is expected, not any text from the failed response.
        assertEquals(CandidateException.DEFAULT_MESSAGE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createPasswordShowsItsInjectedFragment() throws Exception {
        CreatePasswordActivity a = open(CreatePasswordActivity.class);
        // Idling lets the fragment transaction commit before the fragment manager is queried.
        TestServer.idle();
        Object fragment = field(a, "createPasswordFragment");
        assertTrue(fragment instanceof CreatePasswordFragment);
        // assertSame requires the injected instance itself to be the one in the container, not a
        // second fragment.
        assertSame(fragment, a.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void loginGetsItsFourPages() throws Exception {
        LoginActivity a = open(LoginActivity.class);
        // The activity's list and the pager adapter must both count four, so adding a page changes
        // both of these.
        assertEquals(4, ((List<?>) field(a, "containers")).size());
        assertEquals(4, ((ViewPager) a.findViewById(R.id.vp_login)).getAdapter().getCount());
    }

    @Test
    public void forgotPasswordScreensGetTheirPresentersAndValidators() throws Exception {
        ForgotPasswordEmailActivity email = open(ForgotPasswordEmailActivity.class);
        assertTrue(field(email, "presenter") instanceof ForgotPasswordEmailPresenter);
        assertTrue(field(email, "validator") instanceof Validator);
        assertNotNull(email.findViewById(R.id.et_email));

        ForgotPasswordMobileActivity mobile = open(ForgotPasswordMobileActivity.class);
        assertTrue(field(mobile, "presenter") instanceof ForgotPasswordMobilePresenter);
        assertTrue(field(mobile, "validator") instanceof Validator);
        // Only the mobile screen is checked for a permissions member and for the OTP field.
        assertNotNull(field(mobile, "permissions"));
        assertNotNull(mobile.findViewById(R.id.et_otp));
    }
}
