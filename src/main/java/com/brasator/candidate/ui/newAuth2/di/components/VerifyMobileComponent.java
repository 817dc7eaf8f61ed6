/*
 * Dagger component for the mobile verification screen that combines the bindings exposed by
 * ApplicationComponent with VerifyMobileModule; its only job is to fill the injected fields of a
 * VerifyMobileActivity.
 */
package com.brasator.candidate.ui.newAuth2.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyMobileModule;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyMobileActivity;

import dagger.Component;

@ChildActivity
@Component(dependencies = ApplicationComponent.class, modules = VerifyMobileModule.class)
public interface VerifyMobileComponent {
    void inject(VerifyMobileActivity activity);
}
