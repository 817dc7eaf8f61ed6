/*
 * Supplies SimilarJobRepository through its no-argument constructor. create returns one shared
 * factory instance, while each get builds a new repository.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import dagger.internal.Factory;

public final class SimilarJobRepository_Factory implements Factory<SimilarJobRepository> {
  private static final SimilarJobRepository_Factory INSTANCE = new SimilarJobRepository_Factory();

  @Override
  public SimilarJobRepository get() {
    return new SimilarJobRepository();
  }

  public static Factory<SimilarJobRepository> create() {
    return INSTANCE;
  }
}
