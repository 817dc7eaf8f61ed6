/*
 * Declares the component that injects a JobTitleSuggestionFragment, taking shared objects from
 * ApplicationComponent and local bindings from the job-title, Rx and suggestion modules under
 * ScopedActivity.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.JobTitleSuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.views.fragments.JobTitleSuggestionFragment;

import dagger.Component;

/**
 * SuggestionModule is shared with the degree-suggestion component; here it must not clash with
 * JobTitleSuggestionModule.
 */
@Component(dependencies = ApplicationComponent.class,
        modules = {JobTitleSuggestionModule.class, RxModule.class, SuggestionModule.class})
@ScopedActivity
public interface JobTitleSuggestionComponent {
    void inject(JobTitleSuggestionFragment f);
}
