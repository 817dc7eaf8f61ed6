/*
 * Declares a dependency-injection component that fills a CollegeSuggestionFragment's injected
 * fields, taking shared services from ApplicationComponent and screen bindings from its three
 * modules; the ScopedActivity scope makes scoped bindings single instances per component.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.CollegeSuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.views.fragments.CollegeSuggestionFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {CollegeSuggestionModule.class,
        RxModule.class, SuggestionModule.class})
public interface CollegeSuggestionComponent {
    void inject(CollegeSuggestionFragment collegeSuggestionFragment);

}
