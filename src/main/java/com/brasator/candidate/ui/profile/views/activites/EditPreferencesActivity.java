/*
 * Full-screen modal for editing job preferences: onCreate takes the candidate from the intent
 * through getCandidate and shows an EditPreferencesFragment built from it.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.FullScreenModalActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.fragments.EditPreferencesFragment;

import org.parceler.Parcels;

public class EditPreferencesActivity extends FullScreenModalActivity {

    @Override
    protected int getActivityTitle() {
        return R.string.edit_preferences_title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_preferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CandidateSourceDO candidateDO = getCandidate();

        navigator.showFragment(
                R.id.fragment_container,
                EditPreferencesFragment.newInstance(candidateDO)
        );
    }

    /**
     * Returns the Parceler-unwrapped "dataForEdit" extra unchanged. Unlike
     * EditProfessionalActivity, no empty fallback is substituted, so whatever unwrap yields goes
     * to the fragment.
     */
    private CandidateSourceDO getCandidate() {
        return ((CandidateSourceDO) Parcels.unwrap(getIntent().getParcelableExtra("dataForEdit")));
    }
}
