/*
 * Dagger module for JobRoleFragment. It exposes the fragment as JobRoleView and its host activity
 * as JobRoleFragmentInteractor, and binds JobRoleRepository to FunctionalAreaDataRepository.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.presenters.FunctionalAreaDataRepository;
import com.brasator.candidate.ui.authentication.presenters.JobRoleRepository;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragment;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragmentInteractor;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleView;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class JobRoleUniSelectModule {


  private final JobRoleFragment fragment;


  public JobRoleUniSelectModule(JobRoleFragment fragment) {
    this.fragment = fragment;
  }

  @ScopedActivity
  @Provides public JobRoleView provideView() {
     return fragment;
  }

  @ScopedActivity
  @Provides
  public JobRoleFragmentInteractor provideFragmentInteractor() {
    // The fragment must be attached to an activity that implements JobRoleFragmentInteractor.
    // Otherwise the cast throws ClassCastException, or yields null when getActivity() is null.
    return (JobRoleFragmentInteractor) fragment.getActivity();
  }

  @ScopedActivity
  @Provides
  public JobRoleRepository provideRepository( FunctionalAreaDataRepository repository) {
    // Returns the injected repository unchanged, so anything asking for JobRoleRepository receives
    // the FunctionalAreaDataRepository binding.
    return repository;
  }


}
