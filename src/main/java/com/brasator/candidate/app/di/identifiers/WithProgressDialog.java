/*
 * Documented runtime JSR-330 qualifier used to pick one of several bindings that share a type.
 */
package com.brasator.candidate.app.di.identifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface WithProgressDialog {
}
