/*
 * Declares the Dagger component that injects a DegreeSuggestionFragment, taking shared objects
 * from ApplicationComponent and local bindings from the degree-suggestion, Rx and suggestion
 * modules under the ScopedActivity scope.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.DegreeSuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.views.fragments.DegreeSuggestionFragment;

import dagger.Component;

/**
 * SuggestionModule sits beside DegreeSuggestionModule, so the two must not bind the same type.
 */
@Component(dependencies = ApplicationComponent.class,
        modules = {DegreeSuggestionModule.class, RxModule.class, SuggestionModule.class})
@ScopedActivity
public interface DegreeSuggestionComponent {
    void inject(DegreeSuggestionFragment f);
}
