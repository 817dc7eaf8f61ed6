/*
 * Callbacks for a Google authentication attempt, with separate error paths for Google auth
 * failures, user-recoverable auth failures and any other exception.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

public interface GoogleAuthListener {
    void onSuccess(String response);

    void onError(Exception e);

    void onGoogleAuthError(GoogleAuthException e);

    void onUserRecoverableAuthError(UserRecoverableAuthException e);
}
