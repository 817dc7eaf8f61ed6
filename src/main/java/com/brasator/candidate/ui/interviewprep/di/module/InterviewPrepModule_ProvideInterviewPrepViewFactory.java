/*
 * Dagger factory that returns the module's InterviewPrepView on every get call. The constructor
 * and create only store the module.
 */
package com.brasator.candidate.ui.interviewprep.di.module;

import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterviewPrepModule_ProvideInterviewPrepViewFactory implements Factory<InterviewPrepView> {
  private final InterviewPrepModule module;

  public InterviewPrepModule_ProvideInterviewPrepViewFactory(InterviewPrepModule module) {
    this.module = module;
  }

  @Override
  public InterviewPrepView get() {
    // A null from provideInterviewPrepView throws NullPointerException with this message, because
    // the method is not marked Nullable.
    return Preconditions.checkNotNull(module.provideInterviewPrepView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterviewPrepView> create(InterviewPrepModule module) {
    return new InterviewPrepModule_ProvideInterviewPrepViewFactory(module);
  }
}
