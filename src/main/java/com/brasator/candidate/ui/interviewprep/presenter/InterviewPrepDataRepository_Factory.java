/*
 * Dagger factory that builds a new InterviewPrepDataRepository on each get(). It pulls the
 * NetworkService from its provider at that moment, not when the factory is created.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.data.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterviewPrepDataRepository_Factory
    implements Factory<InterviewPrepDataRepository> {
  private final Provider<NetworkService> serviceProvider;

  public InterviewPrepDataRepository_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InterviewPrepDataRepository get() {
    return new InterviewPrepDataRepository(serviceProvider.get());
  }

  /**
   * Only wraps the given provider in a new factory.
   */
  public static Factory<InterviewPrepDataRepository> create(
      Provider<NetworkService> serviceProvider) {
    return new InterviewPrepDataRepository_Factory(serviceProvider);
  }
}
