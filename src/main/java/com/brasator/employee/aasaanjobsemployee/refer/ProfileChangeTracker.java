/*
 * Facebook profile tracker that refreshes FacebookReferActivity's UI whenever the current profile
 * changes, and then lets the activity run any pending action.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

class ProfileChangeTracker extends ProfileTracker {
    final FacebookReferActivity activity;

    ProfileChangeTracker(FacebookReferActivity activity) {
        this.activity = activity;
    }

    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        activity.updateUI();
        activity.handlePendingAction();
    }
}
