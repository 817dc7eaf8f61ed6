/*
 * Builds the object graph for EditPreferencesFragment from an EditPreferencesModule and an
 * ApplicationComponent. The Builder collects both, build() checks that they are present, and the
 * constructor's initialize() turns them into a chain of Providers. Application-level services are
 * read through small adapter classes, the view and the user-action listener come from the module,
 * and a ProfileUseCase is assembled from the thread and repository providers. inject() then hands
 * the fragment to a members injector that fills its fields from the shared-preferences and
 * user-action providers, so values are pulled only at that point.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.app.di.modules.RxModule_ProvideExecutionThreadReactiveXFactory;
import com.brasator.candidate.app.di.modules.RxModule_ProvidePostExecutionThreadReactiveXFactory;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;
import com.brasator.candidate.ui.profile.di.modules.EditPreferencesModule;
import com.brasator.candidate.ui.profile.di.modules.EditPreferencesModule_ProvidesUserActionFactory;
import com.brasator.candidate.ui.profile.di.modules.EditPreferencesModule_ProvidesViewFactory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.fragments.EditPreferencesFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditPreferencesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditPreferencesComponent implements EditPreferencesComponent {
    /**
     * Each provider field is assigned once in initialize() and only read afterwards; inject()
     * reaches all of them indirectly through the members injector.
     */
    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    private Provider<EditPreferencesContract.View> providesViewProvider;

    private Provider<ExecutionThread> executionThreadProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

    private Provider<PostExecutionThreadReactiveX>
            providePostExecutionThreadReactiveXProvider;

    private Provider<CandidateRepository> provideRepoProvider;

    private Provider<ProfileUseCase> profileUseCaseProvider;

    private Provider<EditPreferencesContract.UserActionListener> providesUserActionProvider;

    private MembersInjector<EditPreferencesFragment> editPreferencesFragmentMembersInjector;

    /**
     * Private so instances come only from Builder.build(), which has already verified both
     * dependencies before initialize() reads them.
     */
    private DaggerEditPreferencesComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: factories receive provider objects, not values, so each provider must be
     * assigned before the factory that captures it. For example, profileUseCaseProvider is created
     * after the five providers it wraps, and the members injector comes last because it needs
     * providesUserActionProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Forwards to the application component on every get(), so the service's lifetime is
        // whatever that component gives, not this one.
        this.getSharedPrefServiceProvider =
                new SharedPrefServiceProvider(builder.applicationComponent);

        this.providesViewProvider =
                EditPreferencesModule_ProvidesViewFactory.create(
                        builder.editPreferencesModule);

        this.executionThreadProvider =
                new ExecutionThreadProvider(builder.applicationComponent);

        this.postExecutionThreadProvider =
                new PostExecutionThreadProvider(builder.applicationComponent);

        // DoubleCheck memoizes the factory, so every consumer in this component shares one
        // ExecutionThreadReactivex; the RxModule factory takes no module instance.
        this.provideExecutionThreadReactiveXProvider =
                DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

        this.providePostExecutionThreadReactiveXProvider =
                DoubleCheck.provider(
                        RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

        this.provideRepoProvider = new ProvideRepoProvider(builder.applicationComponent);

        // Not wrapped in DoubleCheck, so each get() builds a new ProfileUseCase from the current
        // values of the five providers; the noOp injector means no fields are set on it after
        // construction.
        this.profileUseCaseProvider =
                ProfileUseCase_Factory.create(
                        MembersInjectors.<ProfileUseCase>noOp(),
                        executionThreadProvider,
                        postExecutionThreadProvider,
                        provideExecutionThreadReactiveXProvider,
                        providePostExecutionThreadReactiveXProvider,
                        provideRepoProvider);

        // On each get() the factory calls the module with a view and a fresh ProfileUseCase taken
        // from the two providers passed here.
        this.providesUserActionProvider =
                EditPreferencesModule_ProvidesUserActionFactory.create(
                        builder.editPreferencesModule, providesViewProvider, profileUseCaseProvider);

        // Holds only the two providers; their values are fetched when injectMembers runs, not now.
        this.editPreferencesFragmentMembersInjector =
                EditPreferencesFragment_MembersInjector.create(
                        getSharedPrefServiceProvider, providesUserActionProvider);
    }

    /**
     * Each call draws from the unscoped providers again, so injecting twice gives the fragment a
     * new listener and use case while the memoized Rx threads stay the same objects.
     */
    @Override
    public void inject(EditPreferencesFragment fragment) {
        editPreferencesFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private EditPreferencesModule editPreferencesModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class; e.g. calling build() after only
         * editPreferencesModule(...) fails on ApplicationComponent.
         */
        public EditPreferencesComponent build() {
            if (editPreferencesModule == null) {
                throw new IllegalStateException(
                        EditPreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditPreferencesComponent(this);
        }

        /**
         * checkNotNull throws at the call site on null, so build()'s IllegalStateException is
         * reached only when this setter was never called.
         */
        public Builder editPreferencesModule(EditPreferencesModule editPreferencesModule) {
            this.editPreferencesModule = Preconditions.checkNotNull(editPreferencesModule);
            return this;
        }

        /**
         * Checks the argument is non-null but keeps no reference, since the Rx providers in
         * initialize() are created without a module instance.
         */
        @Deprecated
        public Builder rxModule(RxModule rxModule) {
            Preconditions.checkNotNull(rxModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapter that calls the application component on each get() and turns a null result into a
     * NullPointerException with a fixed message rather than letting null into the graph.
     */
    private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
        private final ApplicationComponent applicationComponent;

        SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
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
     * Same forwarding and null check as SharedPrefServiceProvider, applied to the application
     * component's executionThread().
     */
    private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
        private final ApplicationComponent applicationComponent;

        ExecutionThreadProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ExecutionThread get() {
            return Preconditions.checkNotNull(
                    applicationComponent.executionThread(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to postExecutionThread() with the same null rejection.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final ApplicationComponent applicationComponent;

        PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                    applicationComponent.postExecutionThread(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to provideRepo(); ProfileUseCase receives the repository through this adapter.
     */
    private static class ProvideRepoProvider implements Provider<CandidateRepository> {
        private final ApplicationComponent applicationComponent;

        ProvideRepoProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CandidateRepository get() {
            return Preconditions.checkNotNull(
                    applicationComponent.provideRepo(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
