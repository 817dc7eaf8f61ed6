/*
 * Builds the object graph for an EditUserMobileFragment from an EditMobileModule and an
 * ApplicationComponent. The Builder must receive both before build() succeeds; build() constructs
 * the component and runs initialize() once. initialize() chains the providers: thread and
 * repository providers feed the use case, and the use case plus the module's view feed the
 * presenter. Shared preferences, the module's validator and the presenter then go into one members
 * injector that inject() applies to each fragment. The validator, view, use case and presenter are
 * each cached, so every fragment injected by one component shares the same instances.
 */
package com.brasator.candidate.ui.settings.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.settings.di.modules.EditMobileModule;
import com.brasator.candidate.ui.settings.di.modules.EditMobileModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.settings.di.modules.EditMobileModule_ProvideViewFactory;
import com.brasator.candidate.ui.settings.presenters.EditMobilePresenter;
import com.brasator.candidate.ui.settings.presenters.EditMobilePresenter_Factory;
import com.brasator.candidate.ui.settings.presenters.EditMobileUseCase;
import com.brasator.candidate.ui.settings.presenters.EditMobileUseCase_Factory;
import com.brasator.candidate.ui.settings.views.EditMobileView;
import com.brasator.candidate.ui.settings.views.fragments.EditUserMobileFragment;
import com.brasator.candidate.ui.settings.views.fragments.EditUserMobileFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEditMobileComponent implements EditMobileComponent {
  /**
   * Forwarding provider; each get() asks the ApplicationComponent again.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;
  /**
   * Cached by DoubleCheck, so the module's validator method runs at most once for this component.
   */
  private Provider<Validator> provideValidatorProvider;
  /**
   * Cached view from the module; the presenter built below receives this same instance.
   */
  private Provider<EditMobileView> provideViewProvider;
  private Provider<ExecutionThread> executionThreadProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<CandidateRepository> provideRepoProvider;
  /**
   * Cached use case, built from the thread providers and the repository provider.
   */
  private Provider<EditMobileUseCase> editMobileUseCaseProvider;
  /**
   * Cached presenter, so all fragments injected through this component share one presenter, view
   * and use case.
   */
  private Provider<EditMobilePresenter> editMobilePresenterProvider;
  /**
   * Used by inject(); holds the shared-preferences, validator and presenter providers.
   */
  private MembersInjector<EditUserMobileFragment> editUserMobileFragmentMembersInjector;
  /**
   * Only reachable through Builder.build(), which has already checked that both the module and the
   * ApplicationComponent are set.
   */
  private DaggerEditMobileComponent(Builder builder) {  
    initialize(builder);
  }
  public static Builder builder() {  
    return new Builder();
  }
  private void initialize(final Builder builder) {  
    this.getSharedPrefServiceProvider = new SharedPrefServiceProvider(builder.applicationComponent);
    // Both module factories capture the same EditMobileModule instance from the builder; it is
    // read only when a provider is first asked.
    this.provideValidatorProvider = DoubleCheck.provider(EditMobileModule_ProvideValidatorFactory.create(builder.editMobileModule));
    this.provideViewProvider = DoubleCheck.provider(EditMobileModule_ProvideViewFactory.create(builder.editMobileModule));
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.applicationComponent);
    this.provideRepoProvider = new ProvideRepoProvider(builder.applicationComponent);
    // The no-op members injector means the use case gets its dependencies only through the
    // factory's constructor arguments.
    this.editMobileUseCaseProvider = DoubleCheck.provider(EditMobileUseCase_Factory.create(MembersInjectors.<EditMobileUseCase>noOp(), executionThreadProvider, postExecutionThreadProvider, provideRepoProvider));
    // The presenter is built from the cached view and the cached use case, so it holds exactly the
    // objects the other providers hand out.
    this.editMobilePresenterProvider = DoubleCheck.provider(EditMobilePresenter_Factory.create(MembersInjectors.<EditMobilePresenter>noOp(), provideViewProvider, editMobileUseCaseProvider));
    this.editUserMobileFragmentMembersInjector = EditUserMobileFragment_MembersInjector.create(getSharedPrefServiceProvider, provideValidatorProvider, editMobilePresenterProvider);
  }
  
  @Override
  public void inject(EditUserMobileFragment editUserMobileFragment) {  
    // Sets the fragment's injected members; two fragments injected by one component receive the
    // same validator and presenter.
    editUserMobileFragmentMembersInjector.injectMembers(editUserMobileFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;
    private EditMobileModule editMobileModule;
    private Builder() {  
    }
    
    /**
     * The module is checked first, so if neither value was set, the IllegalStateException names
     * EditMobileModule rather than ApplicationComponent.
     */
    public EditMobileComponent build() {  
      if (editMobileModule == null) {
        throw new IllegalStateException(EditMobileModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditMobileComponent(this);
    }
    
    public Builder editMobileModule(EditMobileModule editMobileModule) {  
      // Rejects null at once with a NullPointerException; calling this again replaces the stored
      // module.
      this.editMobileModule = Preconditions.checkNotNull(editMobileModule);
      return this;
    }
    
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {  
      // The RxModule instance is discarded, but a null argument still throws here.
      Preconditions.checkNotNull(rxModule);
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
  /**
   * Bridges one ApplicationComponent method to a Provider so the factories and injector can depend
   * on it.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;
    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
    
    @Override
    public SharedPrefService get() {  
      // A null result from the ApplicationComponent becomes a NullPointerException with this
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
      // Fetched fresh on each call; the cached use-case provider asks for it only when it first
      // builds the use case.
      return Preconditions.checkNotNull(applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
