/*
 * Declares a ChildActivity-scoped Dagger subcomponent that injects a HomeActivity using
 * HomeActivityModule; as a subcomponent it is created through a parent component.
 */
package com.brasator.candidate.ui.home.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.home.di.modules.HomeActivityModule;
import com.brasator.candidate.ui.home.views.activities.HomeActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = {
        HomeActivityModule.class
})
public interface HomeActivityComponent {
    void inject(HomeActivity mainActivity);
}
