/*
 * Full-screen modal for editing one diploma: onCreate unwraps the DiplomaDO stored with Parceler
 * under the "dataForEdit" extra and shows an EditDiplomaFragment built from it.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.FullScreenModalActivity;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.views.fragments.EditDiplomaFragment;

import org.parceler.Parcels;

public class EditDiplomaActivity extends FullScreenModalActivity {

    @Override
    protected int getActivityTitle() {
        return R.string.edit_diploma_activity;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_diploma;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts as null, so if reading the extra throws NullPointerException, the trace is
        // printed and EditDiplomaFragment.newInstance receives null.
        DiplomaDO diplomaDO = null;
        try {
            diplomaDO = ((DiplomaDO) Parcels.unwrap(getIntent().getParcelableExtra("dataForEdit")));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        navigator.showFragment(
                R.id.fragment_container,
                EditDiplomaFragment.newInstance(diplomaDO)
        );
    }
}
