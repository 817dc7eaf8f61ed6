/*
 * Dagger module that connects the job-title suggestion fragment to the DynamicUniselect contract.
 * The fragment it holds serves as the view, the fragment's host activity serves as the interactor,
 * and a JobTitleSuggestionUseCase serves as the use case. All three bindings carry the
 * ScopedActivity scope. The fragment must be passed in at construction, before any binding is
 * requested.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.profile.presenter.JobTitleSuggestionUseCase;
import com.brasator.candidate.ui.profile.views.fragments.JobTitleSuggestionFragment;

import dagger.Provides;

@dagger.Module
public class JobTitleSuggestionModule {

    private final JobTitleSuggestionFragment fragment;

    public JobTitleSuggestionModule(JobTitleSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public DynamicUniselectUsecase provideUsecase(ExecutionThread executionThread,
                                                  PostExecutionThread postExecutionThread,
                                                  MiscRepository repository) {
        return new JobTitleSuggestionUseCase(executionThread, postExecutionThread,repository);
    }

    @ScopedActivity
    @Provides
    public DynamicUniselectContract.View provideView() {
        return fragment;
    }

    /**
     * The host activity must implement DynamicUniselectFragment.FragmentInteractor, or the cast
     * throws ClassCastException. If the fragment is not attached, getActivity() returns null, and
     * the generated factory rejects that null.
     */
    @ScopedActivity
    @Provides
    public DynamicUniselectFragment.FragmentInteractor provideInteractor() {
        return (DynamicUniselectFragment.FragmentInteractor) fragment.getActivity();
    }
}
