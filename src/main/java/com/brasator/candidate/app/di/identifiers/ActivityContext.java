/*
 * Documented runtime JSR-330 qualifier: a binding tagged with it only fills injection points
 * carrying the same tag.
 */
package com.brasator.candidate.app.di.identifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
