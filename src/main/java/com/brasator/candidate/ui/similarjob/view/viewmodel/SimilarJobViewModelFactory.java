/*
 * Lets the Android ViewModelProvider obtain SimilarJobViewModel instances that all share the one
 * use case passed in.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

/**
 * Factory that creates new instance of ViewModel
 */

public class SimilarJobViewModelFactory implements ViewModelProvider.Factory {

    private final SimilarJobUseCase useCase;


    public SimilarJobViewModelFactory(@NonNull SimilarJobUseCase useCase) {
        this.useCase       = useCase;
    }

    @NonNull
    @Override
    public SimilarJobViewModel create(@NonNull Class aClass) {
        return new SimilarJobViewModel(useCase);
    }
}
