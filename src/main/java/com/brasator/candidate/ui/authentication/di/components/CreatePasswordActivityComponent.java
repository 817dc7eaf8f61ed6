package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordActivityModule;

import dagger.Subcomponent;

/**
 * Declares no methods. It only binds CreatePasswordActivityModule under the ChildActivity scope.
 */
@ChildActivity
@Subcomponent(modules = {CreatePasswordActivityModule.class})
public interface CreatePasswordActivityComponent {
}
