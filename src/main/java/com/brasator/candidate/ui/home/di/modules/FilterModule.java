/*
 * Dagger module for the filter screen: it builds a FilterPresenter from a JobSearchUseCase and
 * binds the JobSearchRepository interface to JobSearchDataRepository, both under the
 * @ScopedActivity scope.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.home.presenters.FilterPresenter;
import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase;
import com.brasator.candidate.ui.home.views.fragment.FilterFragment;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class FilterModule {

    public final FilterFragment fragment;

    public FilterModule(FilterFragment fragment){
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public FilterPresenter providePresenter(JobSearchUseCase jobSearchUseCase){
        return new FilterPresenter(jobSearchUseCase);
    }

    @ScopedActivity
    @Provides
    public JobSearchRepository provideRepo(JobSearchDataRepository dataRepository){
        return dataRepository;
    }
}
