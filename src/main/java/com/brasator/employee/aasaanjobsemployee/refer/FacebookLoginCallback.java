/*
 * Receives the Facebook login result for FacebookReferActivity and writes into that activity's
 * shared fields. On success it shows the status-update button and runs any pending action. On
 * cancel, or on an authorization error while an action is pending, it shows an alert and clears
 * the pending action. Every outcome ends with updateUI, so the screen reflects the new login
 * state.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.brasator.employee.aasaanjobsemployee.R;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final FacebookReferActivity activity;

    FacebookLoginCallback(FacebookReferActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(LoginResult loginResult) {
        activity.postStatusUpdateButton.setVisibility(View.VISIBLE);
        activity.handlePendingAction();
        activity.updateUI();
    }

    public void onCancel() {
        if (activity.pendingAction != FacebookReferActivity.PendingAction.NONE) {
            showAlert();
            // Reset to NONE after the alert so the cancelled request is no longer pending.
            activity.pendingAction = FacebookReferActivity.PendingAction.NONE;
        }
        activity.updateUI();
    }

    public void onError(FacebookException exception) {
        if (activity.pendingAction != FacebookReferActivity.PendingAction.NONE
                && (exception instanceof FacebookAuthorizationException)) {
            showAlert();
            activity.pendingAction = FacebookReferActivity.PendingAction.NONE;
        } else {
            // Any other error, including an authorization error with nothing pending, shows this
            // toast and leaves pendingAction unchanged.
            Toast.makeText(activity.getApplicationContext(), "facebook not installed", Toast.LENGTH_SHORT).show();
        }
        activity.updateUI();
    }

    private void showAlert() {
        new AlertDialog.Builder(activity).setTitle(R.string.cancelled).setMessage(R.string.permission_not_granted).setPositiveButton(R.string.ok, null).show();
    }
}
