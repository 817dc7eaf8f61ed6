/*
 * Runtime-retained scope annotation that Dagger uses to share one binding per scoped component.
 */
package com.brasator.candidate.ui.newauth.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {
}
