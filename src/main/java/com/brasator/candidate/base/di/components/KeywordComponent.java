/*
 * Declares a Dagger component that builds a MultiTagsFragment's dependencies from KeywordModule
 * and RxModule, plus what ApplicationComponent exposes, under the ScopedActivity scope.
 */
package com.brasator.candidate.base.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.KeywordModule;
import com.brasator.candidate.base.views.fragments.MultiTagsFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {KeywordModule.class, RxModule.class})
public interface KeywordComponent {
    // Pass the same fragment that was given to KeywordModule, since that module returns it as the
    // view.
    void inject(MultiTagsFragment multiTagsFragment);
}
