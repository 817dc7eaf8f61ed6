/*
 * Edits personal details as the PERSONAL type of EditProfileActivity: onCreate unwraps the
 * candidate from "dataForEdit", hands it to a new EditPersonalFragment and shows that fragment.
 * The fragment is kept in a field so activity results can be passed on to it.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.content.Intent;
import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment;

import org.parceler.Parcels;

public class EditPersonalActivity extends EditProfileActivity {

    /**
     * Stays null if onCreate throws before the fragment is created; onActivityResult checks for
     * that.
     */
    EditPersonalFragment fragment;

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.PERSONAL;
    }

    @Override
    protected int getActivityTitle() {
        return R.string.edit_personal_title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any exception in this block is printed and swallowed, so a failure here leaves the
            // container without a fragment.
            CandidateSourceDO candidateDO = ((CandidateSourceDO) Parcels.unwrap(getIntent().getParcelableExtra("dataForEdit")));

            fragment = new EditPersonalFragment();
            fragment.setData(candidateDO);

            navigator.showFragment(R.id.fragment_container, fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(fragment != null) {
            // The result is handed to the stored fragment directly, after the activity's own
            // handling, so the fragment sees every request code the activity receives.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
