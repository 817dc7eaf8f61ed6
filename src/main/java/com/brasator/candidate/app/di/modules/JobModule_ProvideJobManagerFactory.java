/*
 * Supplies JobManager by passing the Context and CandidateJobCreator from its providers to the
 * held JobModule's provideJobManager, which registers the creator before returning the manager.
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import com.brasator.candidate.app.CandidateJobCreator;
import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobManagerFactory implements Factory<JobManager> {
  /**
   * Needed because provideJobManager is not static.
   */
  private final JobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CandidateJobCreator> jobCreatorProvider;

  public JobModule_ProvideJobManagerFactory(
      JobModule module,
      Provider<Context> contextProvider,
      Provider<CandidateJobCreator> jobCreatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobCreatorProvider = jobCreatorProvider;
  }

  @Override
  public JobManager get() {
    // Both providers are resolved before the module method runs, so the creator already exists
    // when it is registered; a null manager throws with the message below.
    return Preconditions.checkNotNull(
        module.provideJobManager(contextProvider.get(), jobCreatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(
      JobModule module,
      Provider<Context> contextProvider,
      Provider<CandidateJobCreator> jobCreatorProvider) {
    return new JobModule_ProvideJobManagerFactory(module, contextProvider, jobCreatorProvider);
  }
}
