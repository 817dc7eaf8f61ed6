/*
 * Declares an empty marker annotation; with no @Retention it keeps the default class-level
 * retention.
 */
package com.brasator.candidate.ui.newAuth2.di.annotations;

public @interface NetworkInterceptor {
}
