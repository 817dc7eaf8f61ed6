/*
 * Empty Dagger module that only holds string constants for a base URL key and for a client header
 * name and its value.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import javax.inject.Singleton;

import dagger.Module;

@Module
@Singleton
public class NetworkModule {
    public static final String API_BASE_URL = "API_BASE_URL";
    private static final String X_AJ_HEADER = "X-AJClient";
    private static final String EMPLOYEE    = "MobileApp.Candidate";

}
