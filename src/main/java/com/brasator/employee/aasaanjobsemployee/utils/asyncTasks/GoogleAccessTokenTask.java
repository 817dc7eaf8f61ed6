/*
 * Works in two steps. On a worker thread it takes the first Google account on the device and asks
 * GoogleAuthUtil for a token with the scope string "oauth2:" followed by the Plus login scope URI.
 * Back on the main thread it sends exactly one callback, chosen by the type of the stored error.
 * error is the only state passed between the steps.
 */
package com.brasator.employee.aasaanjobsemployee.utils.asyncTasks;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.AsyncTask;

import com.brasator.employee.aasaanjobsemployee.utils.GoogleAuthListener;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

/**
 * Fetches the Google OAuth access token of the device's Google account, for the Plus login scope
 * the connected client asked for, and hands it (or the failure) to the listener.
 */
public class GoogleAccessTokenTask extends AsyncTask<Void, Void, String> {

    private final Context context;
    private final GoogleApiClient googleApiClient;
    private final GoogleAuthListener listener;
    /**
     * Null unless doInBackground threw; it decides which listener method runs.
     */
    private Exception error;

    public GoogleAccessTokenTask(Context context, GoogleApiClient googleApiClient, GoogleAuthListener listener) {
        this.context = context;
        this.googleApiClient = googleApiClient;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            // With no Google account on the device, accounts[0] throws
            // ArrayIndexOutOfBoundsException, which is caught and later reported through onError.
            Account[] accounts = AccountManager.get(context).getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
            // GoogleAuthUtil.getToken blocks, so this call has to stay off the main thread.
            return GoogleAuthUtil.getToken(context, accounts[0], "oauth2:" + Plus.SCOPE_PLUS_LOGIN.getScopeUri());
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String token) {
        // The order of the tests matters. UserRecoverableAuthException is a subclass of
        // GoogleAuthException, so it has to be tested first or it would reach onGoogleAuthError.
        if (error instanceof UserRecoverableAuthException) {
            listener.onUserRecoverableAuthError((UserRecoverableAuthException) error);
        } else if (error instanceof GoogleAuthException) {
            listener.onGoogleAuthError((GoogleAuthException) error);
        } else if (error != null) {
            // Catches any other exception, for example a missing account or an I/O failure.
            listener.onError(error);
        } else {
            listener.onSuccess(token);
        }
    }
}
