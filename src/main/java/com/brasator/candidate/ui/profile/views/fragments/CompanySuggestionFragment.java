/*
 * Company suggestion picker that adds nothing to DynamicUniselectFragment's behaviour. onCreate
 * builds a company-suggestion component from the application component and a module that wraps
 * this fragment, then injects the fields the parent class uses.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.ui.profile.di.components.DaggerCompanySuggestionComponent;
import com.brasator.candidate.ui.profile.di.modules.CompanySuggestionModule;

public class CompanySuggestionFragment extends DynamicUniselectFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens only after super.onCreate returns, so the parent's own onCreate runs
        // before the presenter and the other fields are set.
        DaggerCompanySuggestionComponent.builder()
                .applicationComponent(CandidateApp.component())
                .companySuggestionModule(new CompanySuggestionModule(this)).build()
                .inject(this);
    }
}
