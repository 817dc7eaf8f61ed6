/*
 * Documented runtime JSR-330 qualifier; only injection points tagged with it receive the matching
 * binding.
 */
package com.brasator.candidate.app.di.identifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ViewHolderUnBinder {
}
