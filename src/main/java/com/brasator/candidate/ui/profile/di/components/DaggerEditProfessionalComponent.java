/*
 * Builds the object graph for EditProfessionalFragment from an EditProfessionalFragmentModule and
 * an ApplicationComponent. The Builder collects both, build() refuses to proceed unless both are
 * set, and initialize() wires them into Providers. A Validator from the module is wrapped into an
 * RxValidator, application services come through adapter classes, and a ProfileUseCase built from
 * the thread and repository providers feeds the module's user-action listener. inject() passes the
 * fragment to a members injector that fills it from the shared-preferences, RxValidator and
 * user-action providers.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.app.di.modules.RxModule_ProvideExecutionThreadReactiveXFactory;
import com.brasator.candidate.app.di.modules.RxModule_ProvidePostExecutionThreadReactiveXFactory;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule_ProvidesUserActionFactory;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule_ProvidesViewFactory;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule_RxprovideValidatorFactory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.fragments.EditProfessionalFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditProfessionalFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditProfessionalComponent implements EditProfessionalComponent {
    /**
     * Assigned once in initialize(), as are the other provider fields; the members injector reads
     * three of them when inject() runs.
     */
    private Provider<Validator> provideValidatorProvider;

    private Provider<RxValidator> RxprovideValidatorProvider;

    private Provider<EditProfessionalContract.View> providesViewProvider;

    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    private Provider<ExecutionThread> executionThreadProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

    private Provider<PostExecutionThreadReactiveX>
            providePostExecutionThreadReactiveXProvider;

    private Provider<CandidateRepository> provideRepoProvider;

    private Provider<ProfileUseCase> profileUseCaseProvider;

    private Provider<EditProfessionalContract.UserActionListener> providesUserActionProvider;

    private MembersInjector<EditProfessionalFragment> editProfessionalFragmentMembersInjector;

    /**
     * Reachable only through Builder.build(), which guarantees
     * builder.editProfessionalFragmentModule and builder.applicationComponent are non-null here.
     */
    private DaggerEditProfessionalComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: a provider must exist before a factory captures it.
     * provideValidatorProvider precedes the RxValidator provider, the five thread and repository
     * providers precede profileUseCaseProvider, and the members injector is built last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Calls the application component on each get(); no caching in this component.
        this.getSharedPrefServiceProvider =
                new SharedPrefServiceProvider(builder.applicationComponent);


        // DoubleCheck keeps one Validator per component instance, and the RxValidator factory
        // below receives this provider, so the RxValidator is built around that single Validator.
        this.provideValidatorProvider =
                DoubleCheck.provider(
                        EditProfessionalFragmentModule_ProvideValidatorFactory.create(
                                builder.editProfessionalFragmentModule));

        // Must follow provideValidatorProvider, which it captures; being memoized too, repeated
        // inject() calls give the fragment the same RxValidator.
        this.RxprovideValidatorProvider =
                DoubleCheck.provider(
                        EditProfessionalFragmentModule_RxprovideValidatorFactory.create(
                                builder.editProfessionalFragmentModule, provideValidatorProvider));

        // Unscoped: the factory asks the module for the view on every get().
        this.providesViewProvider =
                EditProfessionalFragmentModule_ProvidesViewFactory.create(
                        builder.editProfessionalFragmentModule);


        this.executionThreadProvider =
                new ExecutionThreadProvider(builder.applicationComponent);

        this.postExecutionThreadProvider =
                new PostExecutionThreadProvider(builder.applicationComponent);

        // Memoized so this component shares one instance; the RxModule factory needs no module
        // object.
        this.provideExecutionThreadReactiveXProvider =
                DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

        this.providePostExecutionThreadReactiveXProvider =
                DoubleCheck.provider(
                        RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

        this.provideRepoProvider = 
                new ProvideRepoProvider(builder.applicationComponent);

        // A new ProfileUseCase per get(), since it is not wrapped in DoubleCheck; noOp means no
        // member injection follows construction.
        this.profileUseCaseProvider =
                ProfileUseCase_Factory.create(
                        MembersInjectors.<ProfileUseCase>noOp(),
                        executionThreadProvider,
                        postExecutionThreadProvider,
                        provideExecutionThreadReactiveXProvider,
                        providePostExecutionThreadReactiveXProvider,
                        provideRepoProvider);

        // Each get() calls the module with a view and a fresh ProfileUseCase drawn from the two
        // providers.
        this.providesUserActionProvider =
                EditProfessionalFragmentModule_ProvidesUserActionFactory.create(
                        builder.editProfessionalFragmentModule, providesViewProvider, profileUseCaseProvider);

        // Captures three providers whose values are pulled only when injectMembers runs.
        this.editProfessionalFragmentMembersInjector =
                EditProfessionalFragment_MembersInjector.create(
                        getSharedPrefServiceProvider, RxprovideValidatorProvider, providesUserActionProvider);
    }

    /**
     * Repeated calls give a new listener and ProfileUseCase each time but the same Validator,
     * RxValidator and Rx thread objects, which are memoized.
     */
    @Override
    public void inject(EditProfessionalFragment fragment) {
        editProfessionalFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private EditProfessionalFragmentModule editProfessionalFragmentModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever required dependency is missing, checking
         * the module first; e.g. an empty builder reports EditProfessionalFragmentModule.
         */
        public EditProfessionalComponent build() {
            if (editProfessionalFragmentModule == null) {
                throw new IllegalStateException(
                        EditProfessionalFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditProfessionalComponent(this);
        }

        /**
         * Null is rejected here by checkNotNull, so build() fails with IllegalStateException only
         * when this setter was skipped.
         */
        public Builder editProfessionalFragmentModule(EditProfessionalFragmentModule editProfessionalFragmentModule) {
            this.editProfessionalFragmentModule = Preconditions.checkNotNull(editProfessionalFragmentModule);
            return this;
        }

        /**
         * Validates the argument but stores nothing; initialize() creates the Rx factories without
         * any RxModule instance.
         */
        @Deprecated
        public Builder rxModule(RxModule rxModule) {
            Preconditions.checkNotNull(rxModule);
            return this;
        }

        /**
         * checkNotNull makes a null component fail at this call instead of at build().
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Calls getSharedPrefService() on every get() and rejects a null result with a
     * NullPointerException carrying the fixed message.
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
     * Same per-call forwarding and null rejection, for executionThread().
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
     * Forwards to postExecutionThread(), rejecting null the same way.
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
     * Supplies the repository for ProfileUseCase by calling provideRepo() each time, with the same
     * null check.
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
