/*
 * Declares a Dagger subcomponent, scoped by ChildActivity, that uses the ReferAndEarnModule
 * bindings to fill the injected fields of a ReferAndEarnActivity through inject.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = {ReferAndEarnModule.class})
public interface ReferAndEarnComponent {

    void inject(ReferAndEarnActivity activity);
}
