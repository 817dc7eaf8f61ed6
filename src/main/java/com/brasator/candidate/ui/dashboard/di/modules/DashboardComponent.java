/*
 * Declares a ChildActivity-scoped Dagger subcomponent that injects a DashboardActivity with
 * bindings from DashboardModule, so it is created through a parent component.
 */
package com.brasator.candidate.ui.dashboard.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.dashboard.DashboardActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = {
        DashboardModule.class
})
public interface DashboardComponent {
    void inject(DashboardActivity dashboardActivity);
}
