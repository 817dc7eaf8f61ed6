package com.brasator.candidate.auth;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import apiserver.ApiServer;

/** Drives the sign-in screens shown in AuthenticationActivity's fm_container, as a user would. */
final class AuthScreens {

    private final AuthenticationActivity activity;

    AuthScreens(AuthenticationActivity activity) {
        this.activity = activity;
    }

    static AuthScreens launch() {
        return new AuthScreens(TestServer.launch(AuthenticationActivity.class));
    }

    AuthenticationActivity activity() {
        return activity;
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fm_container);
    }

    /** Waits until the screen shown is of the given class. */
    <F extends Fragment> F waitFor(Class<F> screen) {
        TestServer.waitFor(() -> screen.isInstance(screen()) && screen().getView() != null);
        return screen.cast(screen());
    }

    <V extends View> V view(int id) {
        V v = screen().getView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id)
                    + " on " + screen().getClass().getSimpleName());
        }
        return v;
    }

    AuthScreens type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
        TestServer.idle();
        return this;
    }

    AuthScreens click(int id) {
        view(id).performClick();
        TestServer.idle();
        return this;
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Types a username on the landing screen and continues. */
    AuthScreens signInAs(String username) {
        return type(R.id.username, username).click(R.id.bt_continue);
    }

    /** Waits until the app has opened the dashboard (or returned its result) and finished. */
    void waitForSignedIn() {
        TestServer.waitFor(activity::isFinishing);
    }

    /** The OTP the server's SMS stand-in sent last to the user, waiting for it to be sent. */
    static String lastOtp(ApiServer api, String userId) {
        String[] otp = {null};
        TestServer.waitFor(() -> (otp[0] = find(api, userId)) != null);
        return otp[0];
    }

    private static String find(ApiServer api, String userId) {
        synchronized (api) {
            String last = null;
            for (JsonElement e : api.collection("otps")) {
                JsonObject o = e.getAsJsonObject();
                if (userId.equals(o.get("user_id").getAsString()) && !o.get("used").getAsBoolean()) {
                    last = o.get("otp").getAsString();
                }
            }
            return last;
        }
    }

    /** The code of the last link the server's mail stand-in sent to the address for the kind. */
    static String lastMailCode(ApiServer api, String email, String kind) {
        synchronized (api) {
            String last = null;
            for (JsonElement e : api.collection("emails")) {
                JsonObject o = e.getAsJsonObject();
                if (email.equals(o.get("to").getAsString()) && kind.equals(o.get("kind").getAsString())) {
                    last = o.get("hash_code").getAsString();
                }
            }
            return last;
        }
    }

    /** Whether the server was asked "METHOD path" (query left out). */
    static boolean called(ApiServer api, String methodAndPath) {
        synchronized (api) {
            for (String line : api.log) {
                if (line.equals(methodAndPath) || line.startsWith(methodAndPath + "?")) {
                    return true;
                }
            }
            return false;
        }
    }
}
