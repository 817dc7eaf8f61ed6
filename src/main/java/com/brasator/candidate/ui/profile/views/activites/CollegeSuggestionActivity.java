/*
 * Configures DynamicUniselectActivity for colleges by supplying a CollegeSuggestionFragment and
 * the college_suggestion hint.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.DynamicUniselectActivity;
import com.brasator.candidate.ui.profile.views.fragments.CollegeSuggestionFragment;

public class CollegeSuggestionActivity extends DynamicUniselectActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the inherited field is already set while the base
        // onCreate runs.
        fragment = new CollegeSuggestionFragment();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getHint() {
        return R.string.college_suggestion;
    }
}
