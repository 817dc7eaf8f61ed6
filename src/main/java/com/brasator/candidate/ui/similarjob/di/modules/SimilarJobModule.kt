/*
 * Supplies the similar-job screen's dependencies, all scoped to ChildActivity. The repository
 * interface is bound to its data implementation, a factory is built from the use case, and the
 * view model is obtained through that factory.
 */
package com.brasator.candidate.ui.similarjob.di.modules

import android.arch.lifecycle.ViewModelProviders

import com.brasator.candidate.app.di.identifiers.ChildActivity
import com.brasator.candidate.ui.similarjob.view.acitivites.SimilarJobActivity
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobUseCase
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModel
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModelFactory
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsDataRepository
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsRepository

import dagger.Module
import dagger.Provides

@Module
class SimilarJobModule(val activity: SimilarJobActivity) {
    @ChildActivity
    @Provides
    fun provideRepository(remoteRepo: SimilarJobsDataRepository): SimilarJobsRepository {
        return remoteRepo
    }

    @ChildActivity
    @Provides
    fun providesViewModelFactory(useCase: SimilarJobUseCase): SimilarJobViewModelFactory {
        return SimilarJobViewModelFactory(useCase)
    }

    @ChildActivity
    @Provides
    fun providesViewModel(viewModelFactory: SimilarJobViewModelFactory): SimilarJobViewModel {
        // After a configuration change the stored instance is returned and the factory is not
        // called again.
        return ViewModelProviders.of(activity, viewModelFactory)
                .get(SimilarJobViewModel::class.java)
    }
}
