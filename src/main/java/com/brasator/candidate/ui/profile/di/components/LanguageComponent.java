/*
 * Declares a subcomponent that injects a LanguageActivity with LanguageModule bindings under the
 * ChildActivity scope; it has to be created from a parent component.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.profile.di.modules.LanguageModule;
import com.brasator.candidate.ui.profile.views.activites.LanguageActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = LanguageModule.class)
public interface LanguageComponent {
    void inject(LanguageActivity activity);
}
