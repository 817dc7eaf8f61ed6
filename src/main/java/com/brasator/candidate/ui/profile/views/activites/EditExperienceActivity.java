/*
 * Full-screen modal for editing one work experience: onCreate unwraps the ExperienceDO stored with
 * Parceler under "dataForEdit" and shows an EditExperienceFragment built from it.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.FullScreenModalActivity;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.views.fragments.EditExperienceFragment;

import org.parceler.Parcels;

public class EditExperienceActivity extends FullScreenModalActivity {

    @Override
    protected int getActivityTitle() {
        return R.string.edit_experience_title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_experience;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts as null, so if reading the extra throws NullPointerException, the trace is
        // printed and EditExperienceFragment.newInstance receives null.
        ExperienceDO experienceDO = null;
        try {
            experienceDO = ((ExperienceDO) Parcels.unwrap(getIntent().getParcelableExtra("dataForEdit")));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        navigator.showFragment(
                R.id.fragment_container,
                EditExperienceFragment.newInstance(experienceDO)
        );
    }
}
