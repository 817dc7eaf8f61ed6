/*
 * Supplies one activity to the graph as both a BaseActivity and an ActivityContext-qualified
 * Context, and builds a Navigator from that context, so all three refer to the same activity.
 */
package com.brasator.candidate.base.di.modules;

import android.content.Context;

import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.helpers.NavigationManager;
import com.brasator.candidate.base.views.helpers.Navigator;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class BaseActivityModule {
    private final BaseActivity activity;

    public BaseActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @ActivityContext
    @Provides
    @ScopedActivity
    public Context provideContext() {
        return activity;
    }

    @ScopedActivity
    @Provides
    public BaseActivity provideActivity() {
        return activity;
    }

    @Provides
    @ScopedActivity
    public Navigator provideNavigator(@ActivityContext Context activityContext) {
        return new NavigationManager(activityContext);
    }
}
