/*
 * Supplies the fix-interview screen's bindings from the fragment passed in: the fragment itself
 * serves as the contract's view, and the ApplicationRepository interface is bound to
 * ApplicationDataRepository.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.applications.contracts.FixInterviewContract;
import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationRepository;
import com.brasator.candidate.ui.applications.views.fragments.FixInterviewFragment;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class FixInterviewModule {

    /**
     * Returned as the view, so the module must be constructed with the same fragment that the
     * component will inject.
     */
    private final FixInterviewFragment fragment;

    public FixInterviewModule(FixInterviewFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public FixInterviewContract.View provideView() {
        return fragment;
    }

    @ScopedActivity
    @Provides
    public ApplicationRepository provideRepo(ApplicationDataRepository repository) {
        return repository;
    }
}
