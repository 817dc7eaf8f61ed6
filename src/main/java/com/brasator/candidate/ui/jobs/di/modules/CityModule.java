/*
 * Supplies the city screen's dependencies from one fragment. The fragment itself is the view, its
 * hosting activity is cast to the interactor, and a permissions helper is built on that activity.
 * The activity is read on every call.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.jobs.views.activities.CityInteractor;
import com.brasator.candidate.ui.jobs.views.fragments.CityFragment;
import com.brasator.candidate.ui.jobs.views.fragments.CityView;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class CityModule {
    private final CityFragment fragment;
    public CityModule(CityFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public CityView provideView(){
        return fragment;
    }

    @ScopedActivity
    @Provides
    public CityInteractor provideInteractor() {
        // A host activity that does not implement CityInteractor throws ClassCastException here. A
        // detached fragment gives null, which the factory's null check then rejects.
        return (CityInteractor)fragment.getActivity();
    }

    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        return new RxPermissions(fragment.getActivity());
    }
}
