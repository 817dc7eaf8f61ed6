/*
 * Builds the object graph that fills a SalaryNoticeInfoFragment's injected fields from two
 * sources: an ApplicationComponent and a SalaryNoticeInfoModule. The Builder collects both, and
 * build() rejects whichever is missing. The private constructor then runs initialize() once to
 * chain the providers in order: app-level services first, then the module's view and validator,
 * then the use case and presenter that consume them, and last the members injector. After
 * construction, inject() is the only entry point. Every provider exists from the start, but
 * objects are produced only when the injector calls get().
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase_Factory;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveSalaryNoticeInfoPresenter;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveSalaryNoticeInfoPresenter_Factory;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.SalaryNoticeInfoFragment;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.SalaryNoticeInfoFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSalaryNoticeInfoComponent implements SalaryNoticeInfoComponent {
    /**
     * Forwards to the application component on each get(), so nothing is cached at this level.
     */
    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    /**
     * Wrapped in DoubleCheck, so one Validator is built and reused for the life of this component.
     */
    private Provider<Validator> provideValidatorProvider;

    /**
     * Also memoized, so the presenter and the fragment injector see one view instance: the
     * fragment the module was created with.
     */
    private Provider<ProgressiveContract.SalaryNoticeInfoView> provideViewProvider;

    private Provider<ExecutionThread> executionThreadProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<CandidateRepository> provideRepoProvider;

    /**
     * Not memoized, so each get() builds a new use case from the execution-thread,
     * post-execution-thread and repository providers.
     */
    private Provider<ProgressiveProfilingUseCase> progressiveProfilingUseCaseProvider;

    private Provider<ProgressiveSalaryNoticeInfoPresenter> progressiveSalaryNoticeInfoPresenterProvider;

    /**
     * Built last because it needs the preference, validator and presenter providers, which must
     * already exist.
     */
    private MembersInjector<SalaryNoticeInfoFragment> salaryNoticeInfoFragmentMembersInjector;

    private DaggerSalaryNoticeInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory is created from providers assigned on earlier lines. Moving
     * a factory above its inputs would pass a null provider into create().
     */
    private void initialize(final Builder builder) {

        this.getSharedPrefServiceProvider =
                new ApplicationComponentSharedPrefServiceProvider(builder.applicationComponent);

        // DoubleCheck makes provideValidator run at most once per component; a second get()
        // returns the cached instance.
        this.provideValidatorProvider =
                DoubleCheck.provider(
                        SalaryNoticeInfoModule_ProvideValidatorFactory.create(builder.salaryNoticeInfoModule));

        this.provideViewProvider =
                DoubleCheck.provider(
                        SalaryNoticeInfoModule_ProvideViewFactory.create(builder.salaryNoticeInfoModule));

        this.executionThreadProvider =
                new ApplicationComponentExecutionThreadProvider(builder.applicationComponent);

        this.postExecutionThreadProvider =
                new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);

        this.provideRepoProvider =
                new ApplicationComponentRepoProvider(builder.applicationComponent);

        // The no-op members injector means the use case receives nothing beyond its three
        // constructor arguments.
        this.progressiveProfilingUseCaseProvider =
                ProgressiveProfilingUseCase_Factory.create(
                        MembersInjectors.<ProgressiveProfilingUseCase>noOp(),
                        executionThreadProvider,
                        postExecutionThreadProvider,
                        provideRepoProvider);

        // The presenter is unscoped, so each request yields a fresh presenter. The view behind it
        // is still the single memoized instance.
        this.progressiveSalaryNoticeInfoPresenterProvider =
                ProgressiveSalaryNoticeInfoPresenter_Factory.create(
                        MembersInjectors.<ProgressiveSalaryNoticeInfoPresenter>noOp(),
                        provideViewProvider,
                        progressiveProfilingUseCaseProvider);

        this.salaryNoticeInfoFragmentMembersInjector =
                SalaryNoticeInfoFragment_MembersInjector.create(
                        getSharedPrefServiceProvider,
                        provideValidatorProvider,
                        progressiveSalaryNoticeInfoPresenterProvider);
    }

    @Override
    public void inject(SalaryNoticeInfoFragment salaryNoticeInfoFragment) {
        salaryNoticeInfoFragmentMembersInjector.injectMembers(salaryNoticeInfoFragment);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private SalaryNoticeInfoModule salaryNoticeInfoModule;

        private Builder() {
        }

        /**
         * The module is checked first, so if both values are missing the error names
         * SalaryNoticeInfoModule. A component is created only when both are set.
         */
        public SalaryNoticeInfoComponent build() {
            if (salaryNoticeInfoModule == null) {
                throw new IllegalStateException(
                        SalaryNoticeInfoModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSalaryNoticeInfoComponent(this);
        }

        public Builder salaryNoticeInfoModule(SalaryNoticeInfoModule salaryNoticeInfoModule) {
            // A null argument fails here immediately rather than later in build().
            this.salaryNoticeInfoModule = Preconditions.checkNotNull(salaryNoticeInfoModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder rxModule(RxModule rxModule) {
            Preconditions.checkNotNull(rxModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Stored only after the null check; build() and every application-backed provider
            // depend on this field.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Calls provideRepo() on every get(). A null result throws with the message below instead of
     * reaching the use case.
     */
    private static class ApplicationComponentRepoProvider
            implements Provider<CandidateRepository> {
        private final ApplicationComponent applicationComponent;

        ApplicationComponentRepoProvider(ApplicationComponent applicationComponent) {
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
     * Same forwarding pattern for the post-execution thread, with a fresh call to the application
     * component on each get().
     */
    private static class ApplicationComponentPostExecutionThreadProvider
            implements javax.inject.Provider<PostExecutionThread> {
        private final ApplicationComponent applicationComponent;

        ApplicationComponentPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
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
     * Forwards to executionThread(). A null return becomes an exception rather than a null
     * constructor argument for the use case.
     */
    private static class ApplicationComponentExecutionThreadProvider
            implements javax.inject.Provider<ExecutionThread> {
        private final ApplicationComponent applicationComponent;

        ApplicationComponentExecutionThreadProvider(ApplicationComponent applicationComponent) {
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
     * Supplies the preference service to the fragment injector, checked for null on each call.
     */
    private static class ApplicationComponentSharedPrefServiceProvider
            implements javax.inject.Provider<SharedPrefService> {
        private final ApplicationComponent applicationComponent;

        ApplicationComponentSharedPrefServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SharedPrefService get() {
            return Preconditions.checkNotNull(
                    applicationComponent.getSharedPrefService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
