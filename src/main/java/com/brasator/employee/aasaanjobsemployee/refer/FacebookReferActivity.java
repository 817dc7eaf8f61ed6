package com.brasator.employee.aasaanjobsemployee.refer;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Facebook sharing screen of the earlier version, with the members its login callback and click
 * listeners use.
 */
public class FacebookReferActivity extends AppCompatActivity {

    enum PendingAction {
        NONE
    }

    PendingAction pendingAction = PendingAction.NONE;
    View postStatusUpdateButton;

    void handlePendingAction() {
    }

    void updateUI() {
    }

    void onClickPostPhoto() {
    }

    void onClickPostStatusUpdate() {
    }
}
