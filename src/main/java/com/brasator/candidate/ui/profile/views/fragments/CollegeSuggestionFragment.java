/*
 * Suggestion picker that reuses DynamicUniselectFragment unchanged and only supplies its
 * dependencies. onCreate builds a college-suggestion component from the application component and
 * a module bound to this fragment, then injects the fields the parent declares.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.ui.profile.di.components.DaggerCollegeSuggestionComponent;
import com.brasator.candidate.ui.profile.di.modules.CollegeSuggestionModule;

public class CollegeSuggestionFragment extends DynamicUniselectFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the injected fields are unset while the parent's onCreate
        // executes.
        DaggerCollegeSuggestionComponent.builder()
                .applicationComponent(CandidateApp.component())
                .collegeSuggestionModule(new CollegeSuggestionModule(this))
                .build()
                .inject(this);
    }
}
