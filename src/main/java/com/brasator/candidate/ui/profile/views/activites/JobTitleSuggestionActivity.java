/*
 * Configures DynamicUniselectActivity for job titles by supplying a JobTitleSuggestionFragment and
 * the job_title_hint string.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.DynamicUniselectActivity;
import com.brasator.candidate.ui.profile.views.fragments.JobTitleSuggestionFragment;

public class JobTitleSuggestionActivity extends DynamicUniselectActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the inherited field is already set while the base
        // onCreate runs.
        fragment = new JobTitleSuggestionFragment();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getHint() {
        return R.string.job_title_hint;
    }
}
