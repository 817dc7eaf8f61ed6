/*
 * Full-screen modal for editing professional details: onCreate unwraps the candidate from
 * "dataForEdit" and shows an EditProfessionalFragment built from it.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.FullScreenModalActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.fragments.EditProfessionalFragment;

import org.parceler.Parcels;

public class EditProfessionalActivity extends FullScreenModalActivity {

    @Override
    protected int getActivityTitle() {
        return R.string.edit_professional_title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_professional;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CandidateSourceDO candidate = (CandidateSourceDO) Parcels.unwrap(getIntent().getParcelableExtra("dataForEdit"));
        // An absent or null candidate becomes an empty CandidateSourceDO, so
        // EditProfessionalFragment.newInstance always receives a non-null object.
        if (candidate == null) {
            candidate = new CandidateSourceDO();
        }

        navigator.showFragment(
                R.id.fragment_container,
                EditProfessionalFragment.newInstance(candidate)
        );
    }

}
