/*
 * Assembles the injector for MultiselectFragment. It combines a SharedPrefService delegated to
 * ApplicationComponent with a MultiSelectInteractor that MultiselectModule produces once per
 * component. Builder gathers the module and parent component, and build refuses to proceed without
 * either. Initialize creates the providers before the members injector that consumes them.
 */
package com.brasator.candidate.base.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.MultiselectModule;
import com.brasator.candidate.base.di.modules.MultiselectModule_ProvideInteractorFactory;
import com.brasator.candidate.base.views.fragments.MultiselectFragment;
import com.brasator.candidate.base.views.fragments.MultiselectFragment_MembersInjector;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.views.activites.MultiSelectInteractor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMultiselectComponent implements MultiselectComponent {
  private MembersInjector<MultiselectFragment> multiselectFragmentMembersInjector;

  /**
   * DoubleCheck memoizes this provider, so the module's factory runs at most once per
   * DaggerMultiselectComponent, and every injected fragment receives that same interactor.
   */
  private Provider<MultiSelectInteractor> provideInteractorProvider;

  /**
   * Delegates each request to ApplicationComponent with no local caching.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private DaggerMultiselectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new GetSharedPrefServiceProvider(builder.applicationComponent);

    this.provideInteractorProvider =
        DoubleCheck.provider(
            MultiselectModule_ProvideInteractorFactory.create(builder.multiselectModule));

    // Placed last because the injector captures the two provider fields as they are at this
    // moment; assigning them afterwards would leave it holding nulls.
    this.multiselectFragmentMembersInjector =
        MultiselectFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideInteractorProvider);
  }

  @Override
  public void inject(MultiselectFragment multiselectFragment) {
    multiselectFragmentMembersInjector.injectMembers(multiselectFragment);
  }

  public static final class Builder {
    private MultiselectModule multiselectModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required input is still null, checking the
     * module before the parent component.
     */
    public MultiselectComponent build() {
      if (multiselectModule == null) {
        throw new IllegalStateException(MultiselectModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMultiselectComponent(this);
    }

    public Builder multiselectModule(MultiselectModule multiselectModule) {
      this.multiselectModule = Preconditions.checkNotNull(multiselectModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Null is rejected with NullPointerException even though the passed module is never kept.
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
      // Bridges ApplicationComponent.getSharedPrefService to the Provider interface; a null return
      // throws NullPointerException instead of reaching the fragment.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
