/*
 * Builds the object graph for VerifyMobileActivity from a VerifyMobileModule and an
 * ApplicationComponent. It is wired like the email graph: uncached providers over
 * ApplicationComponent feed a cached view model factory, which feeds a cached view model. It
 * exposes no accessors, so inject is the only way out of the graph. The cached factory is reached
 * only through the view model.
 */
package com.brasator.candidate.ui.newAuth2.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyMobileModule;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyMobileModule_ProvidesFactoryFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyMobileModule_ProvidesViewModelFactory;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyMobileActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyMobileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerVerifyMobileComponent implements VerifyMobileComponent {
    /**
     * Not cached: each get() asks ApplicationComponent again; it is read only by the factory.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Read by the factory and injected into the activity; each use calls ApplicationComponent
     * again.
     */
    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    private Provider<PhoneNumberUtil> providePhoneUtilProvider;

    /**
     * Cached per component and used only to build the view model below.
     */
    private Provider<AuthViewModelFactory> providesFactoryProvider;

    /**
     * Cached, so every activity injected from one component receives the same view model.
     */
    private Provider<AuthViewModel> providesViewModelProvider;

    /**
     * Sets the activity's view model and shared-prefs members from the two providers passed to it.
     */
    private MembersInjector<VerifyMobileActivity> verifyMobileActivityMembersInjector;

    /**
     * Private, so construction goes through Builder.build() after both inputs are checked.
     */
    private DaggerVerifyMobileComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are passed by their current value, so each must be assigned before a later line uses
     * it. Moving the view model line above the factory line would pass null.
     */
    private void initialize(final Builder builder) {
        this.provideAuthRepositoryProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_provideAuthRepository(
                        builder.applicationComponent);
        this.getSharedPrefServiceProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
                        builder.applicationComponent);
        this.providePhoneUtilProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_providePhoneUtil(
                        builder.applicationComponent);
        // DoubleCheck defers building the factory until the first get() and then returns that
        // instance.
        this.providesFactoryProvider =
                DoubleCheck.provider(
                        VerifyMobileModule_ProvidesFactoryFactory.create(
                                builder.verifyMobileModule,
                                provideAuthRepositoryProvider,
                                getSharedPrefServiceProvider,
                                providePhoneUtilProvider));
        this.providesViewModelProvider =
                DoubleCheck.provider(
                        VerifyMobileModule_ProvidesViewModelFactory.create(
                                builder.verifyMobileModule, providesFactoryProvider));
        // Arguments are positional and must match the order the injector's create method declares.
        this.verifyMobileActivityMembersInjector =
                VerifyMobileActivity_MembersInjector.create(
                        providesViewModelProvider, getSharedPrefServiceProvider);
    }

    /**
     * The first call triggers creation of the factory and view model; later calls on this
     * component reuse both.
     */
    @Override
    public void inject(VerifyMobileActivity verifyMobileActivity) {
        verifyMobileActivityMembersInjector.injectMembers(verifyMobileActivity);
    }

    /**
     * Adapts ApplicationComponent.providePhoneUtil() to a Provider. There is no caching, and a
     * null result throws NullPointerException.
     */
    private static class com_brasator_candidate_app_di_components_ApplicationComponent_providePhoneUtil
            implements Provider<PhoneNumberUtil> {
        private final ApplicationComponent applicationComponent;

        com_brasator_candidate_app_di_components_ApplicationComponent_providePhoneUtil(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PhoneNumberUtil get() {
            return Preconditions.checkNotNull(
                    applicationComponent.providePhoneUtil(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same call-through pattern for getSharedPrefService().
     */
    private static class com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService
            implements Provider<SharedPrefService> {
        private final ApplicationComponent applicationComponent;

        com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SharedPrefService get() {
            return Preconditions.checkNotNull(
                    applicationComponent.getSharedPrefService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same call-through pattern for provideAuthRepository().
     */
    private static class com_brasator_candidate_app_di_components_ApplicationComponent_provideAuthRepository
            implements Provider<AuthRepository> {
        private final ApplicationComponent applicationComponent;

        com_brasator_candidate_app_di_components_ApplicationComponent_provideAuthRepository(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AuthRepository get() {
            return Preconditions.checkNotNull(
                    applicationComponent.provideAuthRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects both required inputs; setters reject null and build() rejects anything left unset.
     */
    public static final class Builder {
        private VerifyMobileModule verifyMobileModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks VerifyMobileModule first; the component reads the fields during construction, so
         * later builder changes do not reach it.
         */
        public VerifyMobileComponent build() {
            if (verifyMobileModule == null) {
                throw new IllegalStateException(
                        VerifyMobileModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call yields a new component whose caches are separate from any earlier build.
            return new DaggerVerifyMobileComponent(this);
        }

        /**
         * Throws NullPointerException for null; returns this for chaining.
         */
        public Builder verifyMobileModule(VerifyMobileModule verifyMobileModule) {
            this.verifyMobileModule = Preconditions.checkNotNull(verifyMobileModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
