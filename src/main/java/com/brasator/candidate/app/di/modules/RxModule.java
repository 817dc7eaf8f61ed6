/*
 * Binds the two thread abstractions used by reactive code: ExecutionThreadReactivex to
 * BackgroundThreadReactiveX and PostExecutionThreadReactiveX to UIThreadReactiveX.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.data.Executers.BackgroundThreadReactiveX;
import com.brasator.candidate.data.Executers.UIThreadReactiveX;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class RxModule {

    /**
     * Static and parameterless, so no module instance is needed; both bindings carry the same
     * ScopedActivity annotation as the class.
     */
    @ScopedActivity
    @Provides
    public static ExecutionThreadReactivex provideExecutionThreadReactiveX() {
        return new BackgroundThreadReactiveX();
    }

    @ScopedActivity
    @Provides
    public static PostExecutionThreadReactiveX providePostExecutionThreadReactiveX() {
        return new UIThreadReactiveX();
    }
}
