/*
 * Feeds the tracker graph with bindings taken from a single fragment given at construction. That
 * fragment serves as both view interfaces, and the data repository is republished as the CTA
 * repository.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTARepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerDataRepository;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationTrackerFragment;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationTrackerView;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class ApplicationTrackerModule {

  private final ApplicationTrackerFragment applicationFragment;

  public ApplicationTrackerModule(ApplicationTrackerFragment applicationFragment) {
    this.applicationFragment = applicationFragment;
  }

  @Provides public ApplicationTrackerView provideView() {
    return applicationFragment;
  }

  @Provides public ApplicationCTAView provideCTAView() {
    return applicationFragment;
  }

  /**
   * Being scoped, this binding is cached by the component, so every consumer within one component
   * shares a single repository. Dagger supplies the argument through the repository's own factory.
   */
  @Provides @ScopedActivity public ApplicationCTARepository provideRepo(ApplicationTrackerDataRepository repository) {
    return repository;
  }
}
