/*
 * Dagger module tied to a HomeActivity that supplies its two fragments, HomeFragment and
 * JobSearchFragment, each built with its no-argument constructor under the @ChildActivity scope.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.home.views.activities.HomeActivity;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;

import dagger.Provides;

@ChildActivity
@dagger.Module
public class HomeActivityModule {

    public final HomeActivity activity;

    public HomeActivityModule(HomeActivity activity){
        this.activity = activity;
    }

    @Provides
    @ChildActivity
    public HomeFragment provideHomeFragment() {
        return new HomeFragment();
    }

    @Provides
    @ChildActivity
    public JobSearchFragment provideJobSearchFragment() {
        return new JobSearchFragment();
    }
}
