/*
 * Dagger module that supplies, within the activity scope, a MiscRepository backed by the network
 * service and a DynamicUniselectPresenter exposed as the contract's UserAction.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectPresenter;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.base.MiscDataRepository;
import com.brasator.candidate.domain.base.MiscRepository;

import dagger.Module;
import dagger.Provides;

@Module
@ScopedActivity
public class SuggestionModule {

    @Provides
    @ScopedActivity
    public MiscRepository provideRepository(NetworkService networkService) {
        return new MiscDataRepository(networkService);
    }

    @Provides
    @ScopedActivity
    public DynamicUniselectContract.UserAction providePresenter(DynamicUniselectContract.View view, DynamicUniselectUsecase dynamicUniselectUsecase) {
        // This module binds neither the View nor the use case, so another module or component in
        // the graph must supply both.
        return new DynamicUniselectPresenter(view, dynamicUniselectUsecase);
    }
}
