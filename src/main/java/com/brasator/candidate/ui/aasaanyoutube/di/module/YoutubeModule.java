/*
 * Binds the YoutubeRepository interface to its YoutubeDataRepository implementation for
 * activity-scoped injection, so anyone asking for the interface gets the data repository.
 */
package com.brasator.candidate.ui.aasaanyoutube.di.module;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeDataRepository;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeRepository;

import dagger.Module;
import dagger.Provides;

@Module
@ScopedActivity
public class YoutubeModule {

    @Provides
    @ScopedActivity
    public YoutubeRepository provideRepository(YoutubeDataRepository dataRepository) {
        return dataRepository;
    }
}
