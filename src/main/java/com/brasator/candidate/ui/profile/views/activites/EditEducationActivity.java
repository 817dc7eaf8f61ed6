/*
 * Full-screen modal for editing an education entry: onCreate unwraps an EducationDO from
 * "dataForEdit" and a CandidateSourceDO from "candidate", both stored with Parceler, and passes
 * both to EditEducationFragment.newInstance.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.content.Intent;
import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.FullScreenModalActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.fragments.EditEducationFragment;

import org.parceler.Parcels;

public class EditEducationActivity extends FullScreenModalActivity {

    @Override
    protected int getActivityTitle() {
        return R.string.edit_education_title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_education;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both start as empty objects; a NullPointerException leaves unassigned ones at these
        // defaults. If the first unwrap succeeds and the second throws, only candidateDO keeps its
        // default. A null returned by unwrap replaces the default.
        EducationDO educationDO = new EducationDO();
        CandidateSourceDO candidateDO = new CandidateSourceDO();

        try {
            Intent intent = getIntent();
            educationDO = ((EducationDO) Parcels.unwrap(intent.getParcelableExtra("dataForEdit")));
            candidateDO = ((CandidateSourceDO) Parcels.unwrap(intent.getParcelableExtra("candidate")));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        navigator.showFragment(
                R.id.fragment_container,
                EditEducationFragment.newInstance(candidateDO,educationDO)
        );
    }
}
