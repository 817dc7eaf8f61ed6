/*
 * Abstract base for edit modals that records which profile section is edited, by storing
 * getEditType() in editType once onCreate has finished its base setup.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.base.views.activities.FullScreenModalActivity;
import com.brasator.candidate.ui.profile.views.EditProfileState;

abstract class EditProfileActivity extends FullScreenModalActivity {

    EditProfileState.EditType editType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editType = getEditType();
    }

    /**
     * Called from onCreate after super.onCreate; EditPersonalActivity, for one, returns PERSONAL.
     */
    protected abstract EditProfileState.EditType getEditType();
}
