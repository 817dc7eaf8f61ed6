/*
 * Builds the object graph for a ResumeUploadFragment, drawing shared services from an
 * ApplicationComponent. A caller sets the ApplicationComponent on the Builder and calls build(),
 * which constructs the component and runs initialize() once. initialize() creates providers that
 * forward to the ApplicationComponent and a cached provider for the fragment's view model. It then
 * combines them into one members injector, which inject() applies to each fragment passed in.
 * Every injected fragment shares the single view model instance held by this component.
 */
package com.brasator.candidate.ui.resume.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.resume.ResumeUploadFragment;
import com.brasator.candidate.ui.resume.ResumeUploadFragment_MembersInjector;
import com.brasator.candidate.ui.resume.ResumeUploadViewModel;
import com.brasator.candidate.ui.resume.ResumeUploadViewModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerResumeUploadComponent implements ResumeUploadComponent {
  /**
   * Each of these forwarding providers asks the ApplicationComponent again on every get() call;
   * none of them caches.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;
  private Provider<ExecutionThread> executionThreadProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<CandidateRepository> provideRepoProvider;
  /**
   * Wrapped in DoubleCheck, so the first view model created is reused for every later request made
   * through this component instance.
   */
  private Provider<ResumeUploadViewModel> resumeUploadViewModelProvider;
  /**
   * Used by inject(); it holds the shared-preferences provider and the cached view-model provider.
   */
  private MembersInjector<ResumeUploadFragment> resumeUploadFragmentMembersInjector;
  /**
   * Only reachable through Builder.build(), which has already rejected a missing
   * ApplicationComponent, so initialize() can read it without a null check.
   */
  private DaggerResumeUploadComponent(Builder builder) {  
    initialize(builder);
  }
  public static Builder builder() {  
    return new Builder();
  }
  /**
   * Assignment order matters: the view-model factory reads the three thread and repository
   * providers, and the members injector reads the view-model provider. Moving a line above the
   * fields it reads would pass null providers along.
   */
  private void initialize(final Builder builder) {  
    this.getSharedPrefServiceProvider = new SharedPrefServiceProvider(builder.applicationComponent);
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.applicationComponent);
    this.provideRepoProvider = new ProvideRepoProvider(builder.applicationComponent);
    // The no-op members injector means the view model receives its dependencies only through the
    // factory's constructor arguments. For example, injecting two fragments with one component
    // gives both the same view model.
    this.resumeUploadViewModelProvider = DoubleCheck.provider(ResumeUploadViewModel_Factory.create(MembersInjectors.<ResumeUploadViewModel>noOp(), executionThreadProvider, postExecutionThreadProvider, provideRepoProvider));
    this.resumeUploadFragmentMembersInjector = ResumeUploadFragment_MembersInjector.create(getSharedPrefServiceProvider, resumeUploadViewModelProvider);
  }
  
  @Override
  public void inject(ResumeUploadFragment fragment) {  
    // Sets the fragment's injected members from the shared-preferences and view-model providers;
    // calling it before build() is impossible because the injector is created in the constructor.
    resumeUploadFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException when applicationComponent(...) was never called, naming
     * ApplicationComponent in the message.
     */
    public ResumeUploadComponent build() {  
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResumeUploadComponent(this);
    }
    
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder resumeUploadModule(ResumeUploadModule resumeUploadModule) {  
      // The module instance is discarded, but a null argument still fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(resumeUploadModule);
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // Rejects null at once; calling this again replaces the previously stored component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
  /**
   * Bridges one ApplicationComponent method to a Provider so the factories can depend on it
   * uniformly.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;
    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
    
    @Override
    public SharedPrefService get() {  
      // A null result from the ApplicationComponent becomes a NullPointerException carrying this
      // message instead of being injected.
      return Preconditions.checkNotNull(applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;
    ExecutionThreadProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
    
    @Override
    public ExecutionThread get() {  
      // Same null rule as the other bridges: the thread must be non-null or get() throws.
      return Preconditions.checkNotNull(applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;
    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
    
    @Override
    public PostExecutionThread get() {  
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ProvideRepoProvider implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;
    ProvideRepoProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
    
    @Override
    public CandidateRepository get() {  
      // The repository is fetched fresh on each call; only the view-model provider above caches
      // what it builds.
      return Preconditions.checkNotNull(applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
