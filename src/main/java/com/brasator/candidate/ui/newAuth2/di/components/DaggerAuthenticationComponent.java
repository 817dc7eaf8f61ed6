/*
 * Builds and holds the object graph for AuthenticationActivity. Builder collects an AuthModule and
 * an ApplicationComponent, build() rejects either if missing, and the constructor runs initialize
 * once to wire the provider fields. No object is created until some provider's get() is called.
 * Providers over AuthModule are wrapped in DoubleCheck, so each yields one instance per component,
 * while providers over ApplicationComponent call back into it on every get(). The members injector
 * and the accessors read the same fields, so the activity and accessor callers share the cached
 * objects.
 */
package com.brasator.candidate.ui.newAuth2.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.newAuth2.ErrorUtils;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvideErrorUtilsFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvideLinkedInSessionFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvidesApiClientFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvidesCallbackManagerFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvidesFactoryFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvidesGoogleSignInOptionFactory;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule_ProvidesViewModelFactory;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity_MembersInjector;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.linkedin.platform.LISessionManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAuthenticationComponent implements AuthenticationComponent {
    /**
     * Not cached: each get() asks ApplicationComponent.provideAuthRepository() again; it is one
     * input of the view model factory.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Not cached; used only as an input of the view model factory.
     */
    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    private Provider<PhoneNumberUtil> providePhoneUtilProvider;

    /**
     * Cached per component and built from the repository, shared-prefs and phone util providers
     * above; getAuthViewModelFactory() returns this one instance.
     */
    private Provider<AuthViewModelFactory> providesFactoryProvider;

    /**
     * Cached: authViewModel(), getViewModel() and the injected activity all receive the one
     * instance created on the first get().
     */
    private Provider<AuthViewModel> providesViewModelProvider;

    /**
     * Read only while building ErrorUtils.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<ErrorUtils> provideErrorUtilsProvider;

    private Provider<GoogleSignInOptions> providesGoogleSignInOptionProvider;

    /**
     * Built from the cached GoogleSignInOptions, so the client and the options it was created with
     * stay paired for the component's life.
     */
    private Provider<GoogleSignInClient> providesApiClientProvider;

    private Provider<LISessionManager> provideLinkedInSessionProvider;

    private Provider<CallbackManager> providesCallbackManagerProvider;

    /**
     * Holds five providers and sets the activity's members from them on each inject call.
     */
    private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

    /**
     * Assigned last and read only by repository(); no injected member depends on it.
     */
    private Provider<CandidateRepository> provideRepoProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs are set.
     */
    private DaggerAuthenticationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each wrapper receives the current value of the fields it depends on. A field
     * must therefore be assigned before any later line passes it. Moving the view model line above
     * the factory line, for example, would hand it a null provider.
     */
    private void initialize(final Builder builder) {
        // These three adapters wrap ApplicationComponent methods and feed the factory below.
        this.provideAuthRepositoryProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_provideAuthRepository(
                        builder.applicationComponent);
        this.getSharedPrefServiceProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
                        builder.applicationComponent);
        this.providePhoneUtilProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_providePhoneUtil(
                        builder.applicationComponent);
        // DoubleCheck memoizes: the first get() builds the factory and later calls return that
        // same object.
        this.providesFactoryProvider =
                DoubleCheck.provider(
                        AuthModule_ProvidesFactoryFactory.create(
                                builder.authModule,
                                provideAuthRepositoryProvider,
                                getSharedPrefServiceProvider,
                                providePhoneUtilProvider));
        // Depends on the cached factory field assigned just above, so the view model is created
        // through that single factory.
        this.providesViewModelProvider =
                DoubleCheck.provider(
                        AuthModule_ProvidesViewModelFactory.create(
                                builder.authModule, providesFactoryProvider));
        this.getRetrofitProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_getRetrofit(
                        builder.applicationComponent);
        // Cached, so the activity receives one ErrorUtils per component.
        this.provideErrorUtilsProvider =
                DoubleCheck.provider(
                        AuthModule_ProvideErrorUtilsFactory.create(
                                builder.authModule, getRetrofitProvider));
        // Cached options shared with the client provider below.
        this.providesGoogleSignInOptionProvider =
                DoubleCheck.provider(
                        AuthModule_ProvidesGoogleSignInOptionFactory.create(builder.authModule));
        this.providesApiClientProvider =
                DoubleCheck.provider(
                        AuthModule_ProvidesApiClientFactory.create(
                                builder.authModule, providesGoogleSignInOptionProvider));
        this.provideLinkedInSessionProvider =
                DoubleCheck.provider(
                        AuthModule_ProvideLinkedInSessionFactory.create(builder.authModule));
        this.providesCallbackManagerProvider =
                DoubleCheck.provider(
                        AuthModule_ProvidesCallbackManagerFactory.create(builder.authModule));
        // Arguments are positional and must stay in the order the injector's create method
        // declares.
        this.authenticationActivityMembersInjector =
                AuthenticationActivity_MembersInjector.create(
                        providesViewModelProvider,
                        provideErrorUtilsProvider,
                        providesApiClientProvider,
                        provideLinkedInSessionProvider,
                        providesCallbackManagerProvider);
        this.provideRepoProvider =
                new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
                        builder.applicationComponent);
    }

    /**
     * A second call on the same component passes the same cached objects, so two activities
     * injected from one component share one view model.
     */
    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
        authenticationActivityMembersInjector.injectMembers(authenticationActivity);
    }

    /**
     * Example: calling authViewModel() and then getViewModel() on one component returns the same
     * object, while a second built component returns a different one.
     */
    @Override
    public AuthViewModel authViewModel() {
        return providesViewModelProvider.get();
    }

    @Override
    public AuthViewModel getViewModel() {
        return providesViewModelProvider.get();
    }

    /**
     * Not cached: each call asks ApplicationComponent.provideRepo() again.
     */
    @Override
    public CandidateRepository repository() {
        return provideRepoProvider.get();
    }

    @Override
    public AuthRepository getAuthRepository() {
        return provideAuthRepositoryProvider.get();
    }

    /**
     * Returns the same factory instance that built the cached view model.
     */
    @Override
    public AuthViewModelFactory getAuthViewModelFactory() {
        return providesFactoryProvider.get();
    }

    /**
     * Not cached: each call goes through to ApplicationComponent.providePhoneUtil().
     */
    @Override
    public PhoneNumberUtil getPhoneUtil() {
        return providePhoneUtilProvider.get();
    }

    /**
     * Adapts ApplicationComponent.provideRepo() to a Provider. Each get() calls through without
     * caching and throws NullPointerException with the message below if the result is null.
     */
    private static class com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo
            implements Provider<CandidateRepository> {
        private final ApplicationComponent applicationComponent;

        com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CandidateRepository get() {
            return Preconditions.checkNotNull(
                    applicationComponent.provideRepo(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same call-through pattern for getRetrofit(); a null result throws NullPointerException.
     */
    private static class com_brasator_candidate_app_di_components_ApplicationComponent_getRetrofit
            implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        com_brasator_candidate_app_di_components_ApplicationComponent_getRetrofit(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(
                    applicationComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same call-through pattern for providePhoneUtil().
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
     * Collects both required inputs: each setter rejects null at once, and build() rejects
     * anything left unset.
     */
    public static final class Builder {
        private AuthModule authModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks AuthModule first, so with both unset the message names AuthModule. The component
         * reads these fields during construction, so setting them after build() does not affect
         * it.
         */
        public AuthenticationComponent build() {
            if (authModule == null) {
                throw new IllegalStateException(AuthModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new component with its own DoubleCheck caches, so two builds
            // share no cached instances.
            return new DaggerAuthenticationComponent(this);
        }

        /**
         * Throws NullPointerException for null; returns this so calls can be chained.
         */
        public Builder authModule(AuthModule authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
