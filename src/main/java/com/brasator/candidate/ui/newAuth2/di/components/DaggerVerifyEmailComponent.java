/*
 * Builds the object graph for VerifyEmailActivity from a VerifyEmailModule and an
 * ApplicationComponent. initialize wires three uncached providers that call into
 * ApplicationComponent. These feed a DoubleCheck-cached view model factory, which in turn feeds a
 * cached view model. inject hands the activity that view model and a shared-prefs service, and the
 * three accessors read the same provider fields.
 */
package com.brasator.candidate.ui.newAuth2.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyEmailModule;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyEmailModule_ProvidesFactoryFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyEmailModule_ProvidesViewModelFactory;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerVerifyEmailComponent implements VerifyEmailComponent {
    /**
     * Each get() asks ApplicationComponent again; it is read by both getRepository() and the
     * factory.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Used twice, as a factory input and as an injected activity member; it is not cached, so each
     * use calls ApplicationComponent.
     */
    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    private Provider<PhoneNumberUtil> providePhoneUtilProvider;

    /**
     * Cached per component; getViewModelFactory() returns the instance that built the view model.
     */
    private Provider<AuthViewModelFactory> providesFactoryProvider;

    /**
     * Cached: getViewModel() and every injected activity receive the one instance created on the
     * first get().
     */
    private Provider<AuthViewModel> providesViewModelProvider;

    /**
     * Takes the view model and shared-prefs providers in the order its create method declares.
     */
    private MembersInjector<VerifyEmailActivity> verifyEmailActivityMembersInjector;

    /**
     * Private, so construction goes through Builder.build() after both inputs are checked.
     */
    private DaggerVerifyEmailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line passes fields assigned on earlier lines, so the order must hold. A provider passed
     * before it is assigned would be null.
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
        // DoubleCheck memoizes the factory; it is built lazily on the first get(), not here.
        this.providesFactoryProvider =
                DoubleCheck.provider(
                        VerifyEmailModule_ProvidesFactoryFactory.create(
                                builder.verifyEmailModule,
                                provideAuthRepositoryProvider,
                                getSharedPrefServiceProvider,
                                providePhoneUtilProvider));
        // Wraps the cached factory assigned just above, so the single view model comes from that
        // factory.
        this.providesViewModelProvider =
                DoubleCheck.provider(
                        VerifyEmailModule_ProvidesViewModelFactory.create(
                                builder.verifyEmailModule, providesFactoryProvider));
        this.verifyEmailActivityMembersInjector =
                VerifyEmailActivity_MembersInjector.create(
                        providesViewModelProvider, getSharedPrefServiceProvider);
    }

    /**
     * Injecting two activities with one component gives both the same view model but fresh calls
     * for the shared-prefs service.
     */
    @Override
    public void inject(VerifyEmailActivity verifyEmailActivity) {
        verifyEmailActivityMembersInjector.injectMembers(verifyEmailActivity);
    }

    /**
     * Not cached: each call asks ApplicationComponent.provideAuthRepository() again.
     */
    @Override
    public AuthRepository getRepository() {
        return provideAuthRepositoryProvider.get();
    }

    @Override
    public AuthViewModelFactory getViewModelFactory() {
        return providesFactoryProvider.get();
    }

    /**
     * Example: two calls on one component return the same object; a second built component returns
     * a different one.
     */
    @Override
    public AuthViewModel getViewModel() {
        return providesViewModelProvider.get();
    }

    /**
     * Adapts ApplicationComponent.providePhoneUtil() to a Provider. There is no caching, and a
     * null result throws NullPointerException with the message below.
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
     * Collects both required inputs; each setter rejects null and build() rejects anything left
     * unset.
     */
    public static final class Builder {
        private VerifyEmailModule verifyEmailModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks VerifyEmailModule first, so with both unset the error names the module.
         */
        public VerifyEmailComponent build() {
            if (verifyEmailModule == null) {
                throw new IllegalStateException(
                        VerifyEmailModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call yields a new component with its own caches.
            return new DaggerVerifyEmailComponent(this);
        }

        /**
         * Throws NullPointerException for null; returns this for chaining.
         */
        public Builder verifyEmailModule(VerifyEmailModule verifyEmailModule) {
            this.verifyEmailModule = Preconditions.checkNotNull(verifyEmailModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
