/*
 * Runtime JSR-330 scope: bindings marked with it get one instance per component carrying it.
 */
package com.brasator.candidate.app.di.identifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ChildActivity {
}
