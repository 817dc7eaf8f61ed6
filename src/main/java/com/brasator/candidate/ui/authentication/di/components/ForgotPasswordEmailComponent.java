/*
 * Dagger subcomponent under the @ChildActivity scope that builds its bindings from
 * ForgotPasswordEmailModule and fills the injected members of a ForgotPasswordEmailActivity.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.di.modules.ForgotPasswordEmailModule;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordEmailActivity;

import dagger.Subcomponent;

/**
 *
 * @see ForgotPasswordEmailModule
 * @see ForgotPasswordEmailActivity
 */
@ChildActivity
@Subcomponent (
        modules = ForgotPasswordEmailModule.class
)
public interface ForgotPasswordEmailComponent {
    // Fills the activity's injected fields; call it before the activity reads any of them.
    void inject(ForgotPasswordEmailActivity tarActivity);
}
