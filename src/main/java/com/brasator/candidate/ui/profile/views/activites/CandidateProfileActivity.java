/*
 * Hosts the candidate profile: after BaseActivity's onCreate, it adds a ProfileFragment to
 * R.id.fragment_container through the inherited navigator, so the layout from getLayoutRes must
 * contain that container.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.profile.views.fragments.ProfileFragment;

public class CandidateProfileActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_candidate_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new ProfileFragment is added only on first creation, when savedInstanceState is
        // null.
        if (savedInstanceState == null) {
            // Without the null check, each re-creation would stack another ProfileFragment on top
            // of the one the system restored.
            navigator.addFragment(R.id.fragment_container, new ProfileFragment());
        }
    }
}
