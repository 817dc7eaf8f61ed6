/*
 * Wires MultiTagsFragment with a SharedPrefService taken from ApplicationComponent and a
 * KeywordFragmentInteractor built once from KeywordModule. Builder collects both inputs, and build
 * checks that they are present. The constructor then runs initialize to assemble the providers
 * before any inject call.
 */
package com.brasator.candidate.base.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.KeywordModule;
import com.brasator.candidate.base.di.modules.KeywordModule_ProvideFragmentInteractorFactory;
import com.brasator.candidate.base.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.base.views.fragments.MultiTagsFragment;
import com.brasator.candidate.base.views.fragments.MultiTagsFragment_MembersInjector;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKeywordComponent implements KeywordComponent {
  private MembersInjector<MultiTagsFragment> multiTagsFragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck, so one interactor is created on first use and then shared by every
   * fragment injected through this component instance.
   */
  private Provider<KeywordFragmentInteractor> provideFragmentInteractorProvider;

  /**
   * Not cached: each get asks ApplicationComponent again.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private DaggerKeywordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new GetSharedPrefServiceProvider(builder.applicationComponent);

    this.provideFragmentInteractorProvider =
        DoubleCheck.provider(
            KeywordModule_ProvideFragmentInteractorFactory.create(builder.keywordModule));

    // Must run after both providers are assigned, because create receives the provider references
    // themselves; reordering would hand it nulls.
    this.multiTagsFragmentMembersInjector =
        MultiTagsFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideFragmentInteractorProvider);
  }

  @Override
  public void inject(MultiTagsFragment multiTagsFragment) {
    multiTagsFragmentMembersInjector.injectMembers(multiTagsFragment);
  }

  public static final class Builder {
    private KeywordModule keywordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing one throws IllegalStateException naming its class, for
     * example when applicationComponent was never called.
     */
    public KeywordComponent build() {
      if (keywordModule == null) {
        throw new IllegalStateException(KeywordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKeywordComponent(this);
    }

    public Builder keywordModule(KeywordModule keywordModule) {
      this.keywordModule = Preconditions.checkNotNull(keywordModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Although the module is discarded, a null argument still throws NullPointerException here.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class GetSharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    GetSharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // Adapts the parent component's provision method to a Provider, turning a null return into a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
