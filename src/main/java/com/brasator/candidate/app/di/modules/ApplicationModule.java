/*
 * Holds the Application given at construction and hands out that same instance both as the
 * @ApplicationContext Context and as Application.
 */
package com.brasator.candidate.app.di.modules;

import android.app.Application;
import android.content.Context;

import com.brasator.candidate.data.disc.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and its context to the graph.
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The qualifier keeps this Context apart from any activity Context bound elsewhere in the
     * graph.
     */
    @Provides
    @ApplicationContext
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }
}
