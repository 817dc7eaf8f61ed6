/*
 * Declares a Dagger subcomponent that installs MyWalletModule and injects its bindings into a
 * MyWalletActivity through inject.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = {MyWalletModule.class})
public interface MyWalletComponent {
    void inject(MyWalletActivity activity);
}
