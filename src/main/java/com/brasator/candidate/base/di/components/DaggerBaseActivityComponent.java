/*
 * Wires an Android activity dependency graph with Dagger. The outer component takes a
 * BaseActivityModule and an ApplicationComponent, turns the application's services into providers,
 * and builds activity-level Context, BaseActivity and Navigator providers that are cached once per
 * component instance. Each provide…Component method creates a new inner component. That inner
 * component builds its own screen graph, usually view to repository to use case to presenter, on
 * top of the outer providers it reaches through DaggerBaseActivityComponent.this. Each inner graph
 * ends in a MembersInjector that fills a particular activity's fields when inject is called.
 */
package com.brasator.candidate.base.di.components;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.BaseActivityModule;
import com.brasator.candidate.base.di.modules.BaseActivityModule_ProvideActivityFactory;
import com.brasator.candidate.base.di.modules.BaseActivityModule_ProvideContextFactory;
import com.brasator.candidate.base.di.modules.BaseActivityModule_ProvideNavigatorFactory;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordEmailComponent;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileComponent;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileModule;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.di.components.LoginComponent;
import com.brasator.candidate.ui.authentication.di.components.RegisterComponent;
import com.brasator.candidate.ui.authentication.di.modules.ForgotPasswordEmailModule;
import com.brasator.candidate.ui.authentication.di.modules.ForgotPasswordEmailModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.modules.ForgotPasswordEmailModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.di.modules.LoginModule;
import com.brasator.candidate.ui.authentication.di.modules.LoginModule_ProvidePagesFactory;
import com.brasator.candidate.ui.authentication.di.modules.RegisterModule;
import com.brasator.candidate.ui.authentication.di.modules.RegisterModule_ProvidePagesFactory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailPresenter;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailPresenter_Factory;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailUseCase;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailView;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobilePresenter;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobilePresenter_Factory;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobileUseCase;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobileUseCase_Factory;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordEmailActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordEmailActivity_MembersInjector;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileActivity_MembersInjector;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileView;
import com.brasator.candidate.ui.authentication.views.activities.LoginActivity;
import com.brasator.candidate.ui.authentication.views.activities.LoginActivity_MembersInjector;
import com.brasator.candidate.ui.authentication.views.activities.RegisterActivity;
import com.brasator.candidate.ui.authentication.views.activities.RegisterActivity_MembersInjector;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.dashboard.DashboardActivity_MembersInjector;
import com.brasator.candidate.ui.dashboard.di.modules.DashboardComponent;
import com.brasator.candidate.ui.dashboard.di.modules.DashboardModule;
import com.brasator.candidate.ui.dashboard.di.modules.DashboardModule_GetPagesFactory;
import com.brasator.candidate.ui.home.di.components.HomeActivityComponent;
import com.brasator.candidate.ui.home.di.modules.HomeActivityModule;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.views.activities.HomeActivity;
import com.brasator.candidate.ui.interviewprep.di.componenet.InterviewPrepComponent;
import com.brasator.candidate.ui.interviewprep.di.module.InterviewPrepModule;
import com.brasator.candidate.ui.interviewprep.di.module.InterviewPrepModule_ProvideInterviewPrepViewFactory;
import com.brasator.candidate.ui.interviewprep.di.module.InterviewPrepModule_ProvideRepoFactory;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepPresenter;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepPresenter_Factory;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepRepository;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepUseCase;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepUseCase_Factory;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity_MembersInjector;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepView;
import com.brasator.candidate.ui.jobs.di.components.JobDetailsActivityComponent;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaComponent;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaModule;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaModule_ProvideRepoFactory;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaModule_ProvideViewFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule_ProvideCTAManagerFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule_ProvideManagerFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule_ProvideRepoFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule_ProvideViewFactory;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsDataRepository;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsDataRepository_Factory;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsPresenter;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsPresenter_Factory;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsRepository;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsUseCase;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsUseCase_Factory;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaDataRepository;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaDataRepository_Factory;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaPresenter;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaPresenter_Factory;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaRepository;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaUseCase;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaUseCase_Factory;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaView;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity_MembersInjector;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsView;
import com.brasator.candidate.ui.jobs.views.activities.SelectionCriteriaActivity;
import com.brasator.candidate.ui.jobs.views.activities.SelectionCriteriaActivity_MembersInjector;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_ViewModelManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsCTAManager;
import com.brasator.candidate.ui.profile.di.components.LanguageComponent;
import com.brasator.candidate.ui.profile.di.modules.LanguageModule;
import com.brasator.candidate.ui.profile.di.modules.LanguageModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.profile.di.modules.LanguageModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.presenter.LanguagePresenter;
import com.brasator.candidate.ui.profile.presenter.LanguagePresenter_Factory;
import com.brasator.candidate.ui.profile.presenter.LanguageUseCase_Factory;
import com.brasator.candidate.ui.profile.views.activites.LanguageActivity;
import com.brasator.candidate.ui.profile.views.activites.LanguageActivity_MembersInjector;
import com.brasator.candidate.ui.profile.views.activites.LanguageView;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.di.ProgressiveProfilingComponent;
import com.brasator.candidate.ui.progressiveprofiling.di.ProgressiveProfilingModule;
import com.brasator.candidate.ui.progressiveprofiling.di.ProgressiveProfilingModule_ProvideViewFactory;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveGenericPresenter;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveGenericPresenter_Factory;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase_Factory;
import com.brasator.candidate.ui.progressiveprofiling.view.activities.ProgressiveProfileActivity;
import com.brasator.candidate.ui.progressiveprofiling.view.activities.ProgressiveProfileActivity_MembersInjector;
import com.brasator.candidate.ui.referandearn.di.MyWalletComponent;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule_ProvideDataViewFactory;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule_ProvideErrorViewFactory;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule_ProvideLoaderViewFactory;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule_ProvideRepoFactory;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule_ProvideViewFactory;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule_ProvideViewManagerFactory;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnComponent;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule_ProvideDataViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule_ProvideErrorViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule_ProvideLoaderViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule_ProvideRepoFactory;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule_ProvideViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule_ProvideViewManagerFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateComponent;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule_ProvideDataViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule_ProvideErrorViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule_ProvideLoaderViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule_ProvideRepoFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule_ProvideViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule_ProvideViewManagerFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredJobComponent;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule_ProvideDataViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule_ProvideErrorViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule_ProvideLoaderViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule_ProvideRepoFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule_ProvideViewFactory;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule_ProvideViewManagerFactory;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.MyWalletPresenter;
import com.brasator.candidate.ui.referandearn.presenters.MyWalletPresenter_Factory;
import com.brasator.candidate.ui.referandearn.presenters.MyWalletUseCase;
import com.brasator.candidate.ui.referandearn.presenters.MyWalletUseCase_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnPresenter;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnPresenter_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnUseCase;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnUseCase_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferredCandidatePresenter;
import com.brasator.candidate.ui.referandearn.presenters.ReferredCandidatePresenter_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferredCandidateUseCase;
import com.brasator.candidate.ui.referandearn.presenters.ReferredCandidateUseCase_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferredJobPresenter;
import com.brasator.candidate.ui.referandearn.presenters.ReferredJobPresenter_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferredJobUseCase;
import com.brasator.candidate.ui.referandearn.presenters.ReferredJobUseCase_Factory;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity_MembersInjector;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletView;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity_MembersInjector;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity_MembersInjector;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnView;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateActivity_MembersInjector;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateView;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredJobView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.MyWalletDataViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.MyWalletDataViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAJobViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAJobViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAndEarnDataViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAndEarnDataViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateViewDelegate_Factory;
import com.brasator.candidate.ui.settings.di.components.ChangeEmailActivityComponent;
import com.brasator.candidate.ui.settings.di.components.ChangeMobileComponent;
import com.brasator.candidate.ui.settings.di.components.ChangePasswordActivityComponent;
import com.brasator.candidate.ui.settings.di.components.SettingsActivityComponent;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule_ProvideRepoFactory;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule_ProvideViewFactory;
import com.brasator.candidate.ui.settings.di.modules.ChangeMobileModule;
import com.brasator.candidate.ui.settings.di.modules.ChangeMobileModule_ProvidePagesFactory;
import com.brasator.candidate.ui.settings.di.modules.ChangePasswordModule;
import com.brasator.candidate.ui.settings.di.modules.ChangePasswordModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.settings.di.modules.ChangePasswordModule_ProvideViewFactory;
import com.brasator.candidate.ui.settings.di.modules.SettingsActivityModule;
import com.brasator.candidate.ui.settings.di.modules.SettingsActivityModule_ProvideRepoFactory;
import com.brasator.candidate.ui.settings.di.modules.SettingsActivityModule_ProvideViewFactory;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailDataRepository;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailDataRepository_Factory;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailPresenter;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailPresenter_Factory;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailRepository;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailUseCase;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailUseCase_Factory;
import com.brasator.candidate.ui.settings.presenters.ChangePasswordPresenter;
import com.brasator.candidate.ui.settings.presenters.ChangePasswordPresenter_Factory;
import com.brasator.candidate.ui.settings.presenters.ChangePasswordUseCase;
import com.brasator.candidate.ui.settings.presenters.ChangePasswordUseCase_Factory;
import com.brasator.candidate.ui.settings.presenters.SettingsDataRepository;
import com.brasator.candidate.ui.settings.presenters.SettingsDataRepository_Factory;
import com.brasator.candidate.ui.settings.presenters.SettingsPresenter;
import com.brasator.candidate.ui.settings.presenters.SettingsPresenter_Factory;
import com.brasator.candidate.ui.settings.presenters.SettingsRepository;
import com.brasator.candidate.ui.settings.presenters.SettingsUseCase;
import com.brasator.candidate.ui.settings.presenters.SettingsUseCase_Factory;
import com.brasator.candidate.ui.settings.views.ChangeEmailView;
import com.brasator.candidate.ui.settings.views.ChangePasswordView;
import com.brasator.candidate.ui.settings.views.SettingsView;
import com.brasator.candidate.ui.settings.views.activities.ChangeEmailActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangeEmailActivity_MembersInjector;
import com.brasator.candidate.ui.settings.views.activities.ChangeMobileActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangeMobileActivity_MembersInjector;
import com.brasator.candidate.ui.settings.views.activities.ChangePasswordActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangePasswordActivity_MembersInjector;
import com.brasator.candidate.ui.settings.views.activities.SettingsActivity;
import com.brasator.candidate.ui.settings.views.activities.SettingsActivity_MembersInjector;
import com.google.android.gms.analytics.Tracker;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.brasator.candidate.ui.authentication.di.components.CreatePasswordActivityComponent;
import com.brasator.candidate.ui.authentication.di.components.LandingComponent;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordActivityModule;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordActivityModule_ProvideHomeFragmentFactory;
import com.brasator.candidate.ui.authentication.di.modules.LandingModule;
import com.brasator.candidate.ui.authentication.di.modules.LandingModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.LandingUseCase;
import com.brasator.candidate.ui.authentication.interactors.LandingUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.LandingPresenter;
import com.brasator.candidate.ui.authentication.presenters.LandingPresenter_Factory;
import com.brasator.candidate.ui.authentication.views.activities.CreatePasswordActivity;
import com.brasator.candidate.ui.authentication.views.activities.CreatePasswordActivity_MembersInjector;
import com.brasator.candidate.ui.authentication.views.activities.LandingActivity;
import com.brasator.candidate.ui.authentication.views.activities.LandingActivity_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.LandingView;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), which requires both inputs. Providers wrapped in
 * DoubleCheck are cached per instance of this class. Two components built from two builders
 * therefore hold two separate Navigators, activity contexts and activities. Application-level
 * services are whatever ApplicationComponent returns on each call.
 */
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  /**
   * Forwards every get() to ApplicationComponent.getApplicationContext() without caching. It backs
   * getContext(), which differs from getActivityContext() because its value comes from the
   * application graph and not from BaseActivityModule.
   */
  private Provider<Context> getApplicationContextProvider;

  /**
   * Cached activity-level Context from BaseActivityModule: the first get() runs the module method
   * and later calls return that same object. It feeds the Navigator and every loader, error and
   * data view delegate in the refer-and-earn family of inner components.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached BaseActivity from the module. Only getActivity() reads it; no inner component in this
   * class uses it.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Shared-preference service forwarded from the application graph. It is passed to every activity
   * injector created in an initialize method here, and to the job-details and change-email data
   * repositories.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Cached Navigator built by BaseActivityModule from the cached activity context. Every activity
   * injector in this class and its inner components is handed this one provider, so its get()
   * yields a single Navigator per outer component.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Injector for the fields known to BaseActivity_MembersInjector. It is fed by the navigator and
   * shared-preference providers and is run by inject(BaseActivity).
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * This provider and the ones declared after it, up to providePhoneUtilProvider, are thin
   * adapters over ApplicationComponent methods. None of them caches, so each object's lifetime is
   * decided by the application graph. A null from that graph surfaces as a NullPointerException at
   * get() time, not when the component is built.
   */
  private Provider<NetworkService> getNetworkServiceProvider;

  /**
   * Read only by provideAnalyticsService(); no inner graph depends on it.
   */
  private Provider<AnalyticsServiceAJ> analyticsServiceProvider;

  /**
   * Application-level CandidateRepository. The progressive-profiling, language, both
   * forgot-password, change-password and landing use cases receive it directly. Settings passes it
   * next to its own SettingsRepository. Inner classes that declare a field with this same name
   * must reach this one through DaggerBaseActivityComponent.this.
   */
  private Provider<CandidateRepository> provideRepoProvider;

  /**
   * Auth from the application graph. The settings, job-details, change-email and refer-and-earn
   * data repositories use it, and so does the landing activity injector.
   */
  private Provider<Auth> authProvider;

  /**
   * Read only by provideTracker().
   */
  private Provider<Tracker> provideTrackerProvider;

  /**
   * The execution and post-execution thread providers are passed as a pair, in that order, to
   * every use case factory in the inner components.
   */
  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Needed only by the landing use case.
   */
  private Provider<PhoneNumberUtil> providePhoneUtilProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already rejected a missing
   * module or application component. As a result, initialize never receives a null module or
   * application component.
   */
  private DaggerBaseActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building the component. The returned builder starts with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each outer provider once. Order matters wherever one provider is handed to another's
   * factory, because that factory keeps the reference it receives. So provideContextProvider must
   * be set before the navigator factory is created, and the navigator and shared-preference
   * providers must be set before the base injector. A field read before its assignment would be
   * passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter only stores the application component. No call is made to that component until
    // get().
    this.getApplicationContextProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getApplicationContext(
            builder.applicationComponent);
    // DoubleCheck memoizes the value. For example, two getActivityContext() calls run the module
    // method once and return the same Context both times.
    this.provideContextProvider =
        DoubleCheck.provider(BaseActivityModule_ProvideContextFactory.create(builder.baseActivityModule));
    // Cached the same way, so getActivity() returns one BaseActivity for the life of this
    // component.
    this.provideActivityProvider =
        DoubleCheck.provider(BaseActivityModule_ProvideActivityFactory.create(builder.baseActivityModule));
    // Adapter over the application's shared-preference service. It must exist before the base
    // injector is created a few statements below.
    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);
    // Depends on provideContextProvider, which is assigned two statements earlier. Moving this
    // above that assignment would give the navigator factory a null provider.
    this.provideNavigatorProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvideNavigatorFactory.create(
                builder.baseActivityModule, provideContextProvider));
    // Network service adapter. Inner components use it for their data repositories, and the
    // interview-prep module uses it for its repository.
    this.getNetworkServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService(
            builder.applicationComponent);
    this.analyticsServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_analyticsService(
            builder.applicationComponent);
    // CandidateRepository adapter. The name provideRepoProvider is reused by several inner classes
    // for their own repositories.
    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);
    this.authProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_auth(
            builder.applicationComponent);
    this.provideTrackerProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideTracker(
            builder.applicationComponent);
    // Created after both providers it needs already exist. The injector asks those providers for
    // values only when inject(BaseActivity) runs, not now.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            provideNavigatorProvider, getSharedPrefServiceProvider);
    // Nothing in this method depends on the two thread providers. Inner components read them only
    // when those components are constructed, which happens after initialize has finished.
    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);
    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);
    // Phone-number utility adapter. Its only consumer is the landing use case factory.
    this.providePhoneUtilProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_providePhoneUtil(
            builder.applicationComponent);
  }

  /**
   * Fetches the application context from ApplicationComponent again on each call and rejects a
   * null result.
   */
  @Override
  public Context getContext() {
    return getApplicationContextProvider.get();
  }

  /**
   * Returns the activity context from BaseActivityModule, the same object on every call for this
   * component.
   */
  @Override
  public Context getActivityContext() {
    return provideContextProvider.get();
  }

  /**
   * Returns the cached activity, which is created on the first call.
   */
  @Override
  public BaseActivity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Not cached here: each call asks the application component again through the adapter.
   */
  @Override
  public SharedPrefService sharedPrefService() {
    return getSharedPrefServiceProvider.get();
  }

  /**
   * Returns the cached Navigator. If getActivityContext() has not been called yet, the first call
   * here also creates and caches the activity context, because the navigator factory reads it.
   */
  @Override
  public Navigator getNavigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * This and the following service accessors delegate to the application graph through their
   * adapter providers, with no caching added in this class.
   */
  @Override
  public NetworkService provideService() {
    return getNetworkServiceProvider.get();
  }

  @Override
  public AnalyticsServiceAJ provideAnalyticsService() {
    return analyticsServiceProvider.get();
  }

  @Override
  public CandidateRepository repository() {
    return provideRepoProvider.get();
  }

  @Override
  public Auth provideAuth() {
    return authProvider.get();
  }

  @Override
  public Tracker provideTracker() {
    return provideTrackerProvider.get();
  }

  /**
   * Runs the base injector, which draws on the cached Navigator and the shared-preference adapter
   * at the moment of the call.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Every call builds a new inner component with its own cached page list. Calling it twice gives
   * two independent LoginComponentImpl objects that share only the outer providers.
   */
  @Override
  public LoginComponent provideComponent(LoginModule loginModule) {
    return new LoginComponentImpl(loginModule);
  }

  /**
   * Same per-call pattern as the login component; each returned object holds its own page list.
   */
  @Override
  public RegisterComponent provideRegisterComponent(RegisterModule registerModule) {
    return new RegisterComponentImpl(registerModule);
  }

  /**
   * Returns a component whose inject leaves HomeActivity as it is; the module is only checked for
   * null.
   */
  @Override
  public HomeActivityComponent provideHomeComponent(HomeActivityModule homeActivityModule) {
    return new HomeActivityComponentImpl(homeActivityModule);
  }

  /**
   * Builds a new dashboard graph on each call. The page list is cached inside the returned
   * component, not here.
   */
  @Override
  public DashboardComponent provideDashboardComponent(DashboardModule dashboardModule) {
    return new DashboardComponentImpl(dashboardModule);
  }

  /**
   * Builds a new interview-prep graph whose repository comes from the module and the outer network
   * service.
   */
  @Override
  public InterviewPrepComponent provideInterviewPrepComponent(
      InterviewPrepModule interviewPrepModule) {
    return new InterviewPrepComponentImpl(interviewPrepModule);
  }

  /**
   * Each call creates a separate cached presenter, view and validator for the language screen.
   */
  @Override
  public LanguageComponent provideLanguageComponent(LanguageModule languageModule) {
    return new LanguageComponentImpl(languageModule);
  }

  @Override
  public ForgotPasswordMobileComponent provideForgotPasswordMobileComponent(
      ForgotPasswordMobileModule forgotPasswordMobileModule) {
    return new ForgotPasswordMobileComponentImpl(forgotPasswordMobileModule);
  }

  /**
   * Each call creates a fresh set of cached job-details managers, view, repository and permissions
   * helper.
   */
  @Override
  public JobDetailsActivityComponent provideJobDetailsComponent(
      JobDetailsActivityModule jobDetailsActivityModule) {
    return new JobDetailsActivityComponentImpl(jobDetailsActivityModule);
  }

  @Override
  public ForgotPasswordEmailComponent provideForgotPasswordEmailComponent(
      ForgotPasswordEmailModule forgotPasswordEmailModule) {
    return new ForgotPasswordEmailComponentImpl(forgotPasswordEmailModule);
  }

  @Override
  public SelectionCriteriaComponent provideSelectionCriteriaComponent(
      SelectionCriteriaModule selectionCriteriaModule) {
    return new SelectionCriteriaComponentImpl(selectionCriteriaModule);
  }

  /**
   * The refer-and-earn, wallet, referred-job and referred-candidate methods each build a graph
   * with its own data repository. Opening two of them at once does not share a repository between
   * them.
   */
  @Override
  public ReferAndEarnComponent provideReferAndEarnComponent(
      ReferAndEarnModule referAndEarnModule) {
    return new ReferAndEarnComponentImpl(referAndEarnModule);
  }

  @Override
  public MyWalletComponent provideMyWalletComponent(MyWalletModule myWalletModule) {
    return new MyWalletComponentImpl(myWalletModule);
  }

  @Override
  public ReferredJobComponent provideReferredJobComponent(ReferredJobModule referredJobModule) {
    return new ReferredJobComponentImpl(referredJobModule);
  }

  @Override
  public ReferredCandidateComponent provideReferredCandidateComponent(
      ReferredCandidateModule referredCandidateModule) {
    return new ReferredCandidateComponentImpl(referredCandidateModule);
  }

  /**
   * Each call yields a new settings graph with its own cached presenter and SettingsRepository.
   */
  @Override
  public SettingsActivityComponent provideSettingsActivityComponent(
      SettingsActivityModule settingsActivityModule) {
    return new SettingsActivityComponentImpl(settingsActivityModule);
  }

  @Override
  public ChangeEmailActivityComponent provideChangeEmailActivityComponent(
      ChangeEmailActivityModule changeEmailActivityModule) {
    return new ChangeEmailActivityComponentImpl(changeEmailActivityModule);
  }

  @Override
  public ChangePasswordActivityComponent provideChangePasswordComponent(
      ChangePasswordModule changePasswordModule) {
    return new ChangePasswordActivityComponentImpl(changePasswordModule);
  }

  @Override
  public ChangeMobileComponent provideChangeMobileComponent(
      ChangeMobileModule changeMobileModule) {
    return new ChangeMobileComponentImpl(changeMobileModule);
  }

  @Override
  public ProgressiveProfilingComponent provideProgressiveProfiling(
      ProgressiveProfilingModule progressiveProfilingModule) {
    return new ProgressiveProfilingComponentImpl(progressiveProfilingModule);
  }

  /**
   * Each call builds a new landing graph. Only its view is cached inside it.
   */
  @Override
  public LandingComponent provideLandingComponent(LandingModule landingModule) {
    return new LandingComponentImpl(landingModule);
  }

  @Override
  public CreatePasswordActivityComponent provideCreatePasswordActivityComponent(
      CreatePasswordActivityModule createPasswordActivityModule) {
    return new CreatePasswordActivityComponentImpl(createPasswordActivityModule);
  }

  /**
   * Collects the two required inputs. RxModule is accepted but not stored.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates that both inputs are present before construction. For example, forgetting
     * applicationComponent(...) makes build() throw IllegalStateException naming
     * ApplicationComponent, while passing null to a setter fails earlier with a
     * NullPointerException.
     */
    public BaseActivityComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(
            BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityComponent(this);
    }

    /**
     * Rejects null immediately. Calling the setter again replaces the earlier module, and the last
     * value set is the one build() uses.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The null check still applies, so rxModule(null) throws even though nothing is kept.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Same rules as baseActivityModule(...): null is rejected and the last value wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Selection-criteria graph with a cached view, repository and presenter and an unscoped use
   * case. Every SelectionCriteriaActivity injected through one instance of this class shares a
   * presenter and repository. A second call to provideSelectionCriteriaComponent builds new ones.
   */
  private final class SelectionCriteriaComponentImpl implements SelectionCriteriaComponent {
    private Provider<SelectionCriteriaView> provideViewProvider;

    private Provider<SelectionCriteriaDataRepository> selectionCriteriaDataRepositoryProvider;

    private Provider<SelectionCriteriaRepository> provideRepoProvider;

    private Provider<SelectionCriteriaUseCase> selectionCriteriaUseCaseProvider;

    private Provider<SelectionCriteriaPresenter> selectionCriteriaPresenterProvider;

    private MembersInjector<SelectionCriteriaActivity> selectionCriteriaActivityMembersInjector;

    /**
     * The module is checked for null before initialize, so a missing module fails here and not
     * inside a module factory.
     */
    private SelectionCriteriaComponentImpl(
        SelectionCriteriaModule selectionCriteriaModuleParam) {
      Preconditions.checkNotNull(selectionCriteriaModuleParam);
      initialize(selectionCriteriaModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectionCriteriaModule selectionCriteriaModuleParam) {

      // The view comes from the module and is cached, so the presenter and any later lookups see
      // the same view object.
      this.provideViewProvider =
          DoubleCheck.provider(
              SelectionCriteriaModule_ProvideViewFactory.create(selectionCriteriaModuleParam));
      // Not cached: each get() builds a new data repository from the network service. Only the
      // cached repository provider below reads it, so one instance ends up behind that provider.
      this.selectionCriteriaDataRepositoryProvider =
          SelectionCriteriaDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.getNetworkServiceProvider);
      // The module receives the data repository provider and returns the
      // SelectionCriteriaRepository type. The result is cached for this component.
      this.provideRepoProvider =
          DoubleCheck.provider(
              SelectionCriteriaModule_ProvideRepoFactory.create(
                  selectionCriteriaModuleParam, selectionCriteriaDataRepositoryProvider));
      // Unscoped use case built from the two outer thread providers and the cached repository. The
      // no-op members injector means nothing further is injected into it after construction.
      this.selectionCriteriaUseCaseProvider =
          SelectionCriteriaUseCase_Factory.create(
              MembersInjectors.<SelectionCriteriaUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Cached presenter: the first get() builds one use case and pairs it with the cached view.
      // Later injections reuse that presenter and never build another use case.
      this.selectionCriteriaPresenterProvider =
          DoubleCheck.provider(
              SelectionCriteriaPresenter_Factory.create(
                  MembersInjectors.<SelectionCriteriaPresenter>noOp(),
                  provideViewProvider,
                  selectionCriteriaUseCaseProvider));
      // The providers are captured now but asked for values only during inject. Navigator and
      // shared preferences come first, then the presenter.
      this.selectionCriteriaActivityMembersInjector =
          SelectionCriteriaActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              selectionCriteriaPresenterProvider);
    }

    /**
     * Injecting two activities through the same instance gives both the same cached presenter.
     */
    @Override
    public void inject(SelectionCriteriaActivity activity) {
      selectionCriteriaActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Settings graph built like the selection-criteria one. Its data repository also needs Auth, and
   * its use case takes two repositories.
   */
  private final class SettingsActivityComponentImpl implements SettingsActivityComponent {
    private Provider<SettingsView> provideViewProvider;

    private Provider<SettingsDataRepository> settingsDataRepositoryProvider;

    private Provider<SettingsRepository> provideRepoProvider;

    private Provider<SettingsUseCase> settingsUseCaseProvider;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    /**
     * Null-checks the module before building providers from it.
     */
    private SettingsActivityComponentImpl(SettingsActivityModule settingsActivityModuleParam) {
      Preconditions.checkNotNull(settingsActivityModuleParam);
      initialize(settingsActivityModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivityModule settingsActivityModuleParam) {

      // Cached settings view from the module.
      this.provideViewProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideViewFactory.create(settingsActivityModuleParam));
      // Unscoped data repository built from Auth and the network service, in that argument order.
      this.settingsDataRepositoryProvider =
          SettingsDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.authProvider,
              DaggerBaseActivityComponent.this.getNetworkServiceProvider);
      // Cached SettingsRepository from the module; one data repository is built, on the first
      // get().
      this.provideRepoProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideRepoFactory.create(
                  settingsActivityModuleParam, settingsDataRepositoryProvider));
      // The fourth argument is this class's SettingsRepository provider. The fifth, qualified with
      // DaggerBaseActivityComponent.this, is the outer CandidateRepository provider with the same
      // field name. Dropping the qualifier would make it refer to the inner field instead.
      this.settingsUseCaseProvider =
          SettingsUseCase_Factory.create(
              MembersInjectors.<SettingsUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider);
      // Cached, so there is one presenter, and therefore one use case, per settings component.
      this.settingsPresenterProvider =
          DoubleCheck.provider(
              SettingsPresenter_Factory.create(
                  MembersInjectors.<SettingsPresenter>noOp(),
                  provideViewProvider,
                  settingsUseCaseProvider));
      // The settings activity receives the shared navigator, preferences and this component's
      // presenter.
      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              settingsPresenterProvider);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      settingsActivityMembersInjector.injectMembers(settingsActivity);
    }
  }

  /**
   * Progressive-profiling graph where nothing is cached: view, use case and presenter are rebuilt
   * on every get(). Each injection therefore creates a fresh presenter built on a fresh view
   * lookup.
   */
  private final class ProgressiveProfilingComponentImpl implements ProgressiveProfilingComponent {
    private Provider<ProgressiveProfilingUseCase> progressiveProfilingUseCaseProvider;

    private Provider<ProgressiveContract.ProgressiveView> provideViewProvider;

    private Provider<ProgressiveGenericPresenter> progressiveGenericPresenterProvider;

    private MembersInjector<ProgressiveProfileActivity> progressiveProfileActivityMembersInjector;

    /**
     * Null-checks the module before initialize uses it.
     */
    private ProgressiveProfilingComponentImpl(
        ProgressiveProfilingModule progressiveProfilingModuleParam) {
      Preconditions.checkNotNull(progressiveProfilingModuleParam);
      initialize(progressiveProfilingModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgressiveProfilingModule progressiveProfilingModuleParam) {

      // Unlike the view providers in the other inner components, this one is not wrapped in
      // DoubleCheck. Every get() calls the module's provide method again.
      this.provideViewProvider =
          ProgressiveProfilingModule_ProvideViewFactory.create(progressiveProfilingModuleParam);
      // Uses the outer CandidateRepository directly; this graph has no repository of its own.
      this.progressiveProfilingUseCaseProvider =
          ProgressiveProfilingUseCase_Factory.create(
              MembersInjectors.<ProgressiveProfilingUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider);
      // Each get() builds a new use case and asks the view provider again.
      this.progressiveGenericPresenterProvider =
          ProgressiveGenericPresenter_Factory.create(
              MembersInjectors.<ProgressiveGenericPresenter>noOp(),
              provideViewProvider,
              progressiveProfilingUseCaseProvider);
      // The injector resolves the presenter chain once per inject call.
      this.progressiveProfileActivityMembersInjector =
          ProgressiveProfileActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              progressiveGenericPresenterProvider);
    }

    @Override
    public void inject(ProgressiveProfileActivity progressiveProfileActivity) {
      progressiveProfileActivityMembersInjector.injectMembers(progressiveProfileActivity);
    }
  }

  /**
   * Language graph with a cached view, presenter and validator, and an unscoped use case over the
   * outer CandidateRepository.
   */
  private final class LanguageComponentImpl implements LanguageComponent {
    private Provider<LanguageView> provideViewProvider;

    /**
     * Held without a type argument. The presenter factory accepts it under the method's unchecked
     * suppression.
     */
    private Provider languageUseCaseProvider;

    private Provider<LanguagePresenter> languagePresenterProvider;

    private Provider<Validator> provideValidatorProvider;

    private MembersInjector<LanguageActivity> languageActivityMembersInjector;

    private LanguageComponentImpl(LanguageModule languageModuleParam) {
      Preconditions.checkNotNull(languageModuleParam);
      initialize(languageModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguageModule languageModuleParam) {

      // Cached language view from the module.
      this.provideViewProvider =
          DoubleCheck.provider(LanguageModule_ProvideViewFactory.create(languageModuleParam));
      // Built on the outer thread providers and the outer CandidateRepository. Because the
      // presenter is cached, only one use case is made per component.
      this.languageUseCaseProvider =
          LanguageUseCase_Factory.create(
              MembersInjectors.noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider);
      this.languagePresenterProvider =
          DoubleCheck.provider(
              LanguagePresenter_Factory.create(
                  MembersInjectors.<LanguagePresenter>noOp(),
                  provideViewProvider,
                  languageUseCaseProvider));
      // Cached independently of the presenter. Its position after the presenter has no effect
      // because neither one depends on the other.
      this.provideValidatorProvider =
          DoubleCheck.provider(LanguageModule_ProvideValidatorFactory.create(languageModuleParam));
      // Injects four values in this order: navigator, shared preferences, presenter, validator.
      this.languageActivityMembersInjector =
          LanguageActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              languagePresenterProvider,
              provideValidatorProvider);
    }

    @Override
    public void inject(LanguageActivity languageActivity) {
      languageActivityMembersInjector.injectMembers(languageActivity);
    }
  }

  /**
   * Forgot-password-by-email graph: the validator and view are cached, the use case and presenter
   * are not.
   */
  private final class ForgotPasswordEmailComponentImpl implements ForgotPasswordEmailComponent {
    private Provider<ForgotPasswordEmailView> provideViewProvider;

    private Provider<ForgotPasswordEmailUseCase> forgotPasswordEmailUseCaseProvider;

    private Provider<Validator> provideValidatorProvider;

    private Provider<ForgotPasswordEmailPresenter> forgotPasswordEmailPresenterProvider;

    private MembersInjector<ForgotPasswordEmailActivity> forgotPasswordEmailActivityMembersInjector;

    /**
     * Null-checks the module before building providers from it.
     */
    private ForgotPasswordEmailComponentImpl(
        ForgotPasswordEmailModule forgotPasswordEmailModuleParam) {
      Preconditions.checkNotNull(forgotPasswordEmailModuleParam);
      initialize(forgotPasswordEmailModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordEmailModule forgotPasswordEmailModuleParam) {

      // Assigned first, but nothing else in this method reads it before the injector. The order
      // among the independent module providers is therefore free.
      this.provideValidatorProvider =
          DoubleCheck.provider(
              ForgotPasswordEmailModule_ProvideValidatorFactory.create(
                  forgotPasswordEmailModuleParam));
      this.provideViewProvider =
          DoubleCheck.provider(
              ForgotPasswordEmailModule_ProvideViewFactory.create(forgotPasswordEmailModuleParam));
      // Unscoped use case over the outer CandidateRepository and thread providers.
      this.forgotPasswordEmailUseCaseProvider =
          ForgotPasswordEmailUseCase_Factory.create(
              MembersInjectors.<ForgotPasswordEmailUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider);
      // Not cached: injecting two activities builds two presenters, each with its own use case,
      // and both hold the same cached view.
      this.forgotPasswordEmailPresenterProvider =
          ForgotPasswordEmailPresenter_Factory.create(
              MembersInjectors.<ForgotPasswordEmailPresenter>noOp(),
              provideViewProvider,
              forgotPasswordEmailUseCaseProvider);
      // The validator comes before the presenter here, the reverse of the language and password
      // injectors. The argument order must match this injector's create signature.
      this.forgotPasswordEmailActivityMembersInjector =
          ForgotPasswordEmailActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              provideValidatorProvider,
              forgotPasswordEmailPresenterProvider);
    }

    @Override
    public void inject(ForgotPasswordEmailActivity forgotPasswordEmailActivity) {
      forgotPasswordEmailActivityMembersInjector.injectMembers(forgotPasswordEmailActivity);
    }
  }

  /**
   * Job-details graph with the most activity dependencies. It has a cached view-model manager,
   * call-to-action manager, view, repository and permissions helper, plus an unscoped use case and
   * presenter.
   */
  private final class JobDetailsActivityComponentImpl implements JobDetailsActivityComponent {
    private Provider<JD_ViewModelManager<JobDetailsData>> provideManagerProvider;

    private Provider<JobDetailsCTAManager> provideCTAManagerProvider;

    private Provider<JobDetailsView> provideViewProvider;

    private Provider<JobDetailsDataRepository> jobDetailsDataRepositoryProvider;

    private Provider<JobDetailsRepository> provideRepoProvider;

    private Provider<JobDetailsUseCase> jobDetailsUseCaseProvider;

    private Provider<JobDetailsPresenter> jobDetailsPresenterProvider;

    private Provider<RxPermissions> providePermissionsProvider;

    private MembersInjector<JobDetailsActivity> jobDetailsActivityMembersInjector;

    /**
     * Null-checks the module before initialize runs.
     */
    private JobDetailsActivityComponentImpl(JobDetailsActivityModule jobDetailsActivityModuleParam) {
      Preconditions.checkNotNull(jobDetailsActivityModuleParam);
      initialize(jobDetailsActivityModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JobDetailsActivityModule jobDetailsActivityModuleParam) {

      // View-model manager over JobDetailsData from the module, one per component.
      this.provideManagerProvider =
          DoubleCheck.provider(
              JobDetailsActivityModule_ProvideManagerFactory.create(jobDetailsActivityModuleParam));
      // Cached call-to-action manager, shared by every injection through this component.
      this.provideCTAManagerProvider =
          DoubleCheck.provider(
              JobDetailsActivityModule_ProvideCTAManagerFactory.create(
                  jobDetailsActivityModuleParam));
      // Cached job-details view that all presenters from this component are paired with.
      this.provideViewProvider =
          DoubleCheck.provider(
              JobDetailsActivityModule_ProvideViewFactory.create(jobDetailsActivityModuleParam));
      // The data repository needs Auth, the network service and shared preferences. It is rebuilt
      // on each get() but read only through the cached repository below.
      this.jobDetailsDataRepositoryProvider =
          JobDetailsDataRepository_Factory.create(
              MembersInjectors.<JobDetailsDataRepository>noOp(),
              DaggerBaseActivityComponent.this.authProvider,
              DaggerBaseActivityComponent.this.getNetworkServiceProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider);
      // Cached JobDetailsRepository, so every use case from this component shares one data
      // repository.
      this.provideRepoProvider =
          DoubleCheck.provider(
              JobDetailsActivityModule_ProvideRepoFactory.create(
                  jobDetailsActivityModuleParam, jobDetailsDataRepositoryProvider));
      // Unscoped use case; a new one is made for each presenter.
      this.jobDetailsUseCaseProvider =
          JobDetailsUseCase_Factory.create(
              MembersInjectors.<JobDetailsUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Unscoped presenter: each injection gets a new one, paired with the single cached view.
      this.jobDetailsPresenterProvider =
          JobDetailsPresenter_Factory.create(
              MembersInjectors.<JobDetailsPresenter>noOp(),
              provideViewProvider,
              jobDetailsUseCaseProvider);
      // RxPermissions instance supplied by the module and cached, so repeated injections share it.
      this.providePermissionsProvider =
          DoubleCheck.provider(
              JobDetailsActivityModule_ProvidePermissionsFactory.create(
                  jobDetailsActivityModuleParam));
      // Six values are injected, in this order: navigator, shared preferences, view-model manager,
      // CTA manager, presenter, permissions.
      this.jobDetailsActivityMembersInjector =
          JobDetailsActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              provideManagerProvider,
              provideCTAManagerProvider,
              jobDetailsPresenterProvider,
              providePermissionsProvider);
    }

    @Override
    public void inject(JobDetailsActivity jobDetailsActivity) {
      jobDetailsActivityMembersInjector.injectMembers(jobDetailsActivity);
    }
  }

  /**
   * Forgot-password-by-mobile graph: permissions, validator and view are cached; the use case and
   * presenter are rebuilt on each get().
   */
  private final class ForgotPasswordMobileComponentImpl implements ForgotPasswordMobileComponent {
    private Provider<RxPermissions> providePermissionsProvider;

    private Provider<Validator> provideValidatorProvider;

    private Provider<ForgotPasswordMobileView> provideViewProvider;

    private Provider<ForgotPasswordMobileUseCase> forgotPasswordMobileUseCaseProvider;

    private Provider<ForgotPasswordMobilePresenter> forgotPasswordMobilePresenterProvider;

    private MembersInjector<ForgotPasswordMobileActivity> forgotPasswordMobileActivityMembersInjector;

    private ForgotPasswordMobileComponentImpl(
        ForgotPasswordMobileModule forgotPasswordMobileModuleParam) {
      Preconditions.checkNotNull(forgotPasswordMobileModuleParam);
      initialize(forgotPasswordMobileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordMobileModule forgotPasswordMobileModuleParam) {

      // Cached RxPermissions from the module, independent of the Job-details permissions instance.
      this.providePermissionsProvider =
          DoubleCheck.provider(
              ForgotPasswordMobileModule_ProvidePermissionsFactory.create(
                  forgotPasswordMobileModuleParam));
      this.provideValidatorProvider =
          DoubleCheck.provider(
              ForgotPasswordMobileModule_ProvideValidatorFactory.create(
                  forgotPasswordMobileModuleParam));
      this.provideViewProvider =
          DoubleCheck.provider(
              ForgotPasswordMobileModule_ProvideViewFactory.create(
                  forgotPasswordMobileModuleParam));
      // Uses the outer CandidateRepository; no screen-specific repository exists in this graph.
      this.forgotPasswordMobileUseCaseProvider =
          ForgotPasswordMobileUseCase_Factory.create(
              MembersInjectors.<ForgotPasswordMobileUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider);
      // Unscoped presenter: each injection builds a new presenter and use case over the cached
      // view.
      this.forgotPasswordMobilePresenterProvider =
          ForgotPasswordMobilePresenter_Factory.create(
              MembersInjectors.<ForgotPasswordMobilePresenter>noOp(),
              provideViewProvider,
              forgotPasswordMobileUseCaseProvider);
      // Argument order: navigator, preferences, permissions, validator, presenter.
      this.forgotPasswordMobileActivityMembersInjector =
          ForgotPasswordMobileActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              providePermissionsProvider,
              provideValidatorProvider,
              forgotPasswordMobilePresenterProvider);
    }

    @Override
    public void inject(ForgotPasswordMobileActivity forgotPasswordMobileActivity) {
      forgotPasswordMobileActivityMembersInjector.injectMembers(forgotPasswordMobileActivity);
    }
  }

  /**
   * Dashboard graph holding only a cached list of page containers. The activity gets that list
   * plus the shared navigator and preferences.
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    private Provider<List<PageContainer>> getPagesProvider;

    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

    private DashboardComponentImpl(DashboardModule dashboardModuleParam) {
      Preconditions.checkNotNull(dashboardModuleParam);
      initialize(dashboardModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardModule dashboardModuleParam) {

      // The module method runs on the first get(). Later injections through this component receive
      // that same List object.
      this.getPagesProvider =
          DoubleCheck.provider(DashboardModule_GetPagesFactory.create(dashboardModuleParam));
      this.dashboardActivityMembersInjector =
          DashboardActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              getPagesProvider);
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      dashboardActivityMembersInjector.injectMembers(dashboardActivity);
    }
  }

  /**
   * Wallet graph split in two halves. One half is a view manager assembled from loader, error and
   * data view delegates; the other is a presenter chain running from view through repository and
   * use case. The activity receives both halves.
   */
  private final class MyWalletComponentImpl implements MyWalletComponent {
    private Provider<MyWalletPresenter> myWalletPresenterProvider;

    private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

    private Provider<MyWalletView> provideViewProvider;

    private Provider<MyWalletUseCase> myWalletUseCaseProvider;

    private Provider<ReferAndEarnRepository> provideRepoProvider;

    private Provider<View> provideLoaderViewProvider;

    private Provider<LoaderViewDelegate> loaderViewDelegateProvider;

    private Provider<View> provideErrorViewProvider;

    private Provider<ErrorViewDelegate> errorViewDelegateProvider;

    private Provider<View> provideDataViewProvider;

    private Provider<MyWalletDataViewDelegate> myWalletDataViewDelegateProvider;

    private Provider<ViewManager<ReferAndEarnData>> provideViewManagerProvider;

    private Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

    /**
     * Null-checks the module before initialize builds both halves.
     */
    private MyWalletComponentImpl(MyWalletModule myWalletModuleParam) {
      Preconditions.checkNotNull(myWalletModuleParam);
      initialize(myWalletModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyWalletModule myWalletModuleParam) {

      // The loader View is cached, so the delegate built below wraps the same view object each
      // time.
      this.provideLoaderViewProvider =
          DoubleCheck.provider(
              MyWalletModule_ProvideLoaderViewFactory.create(myWalletModuleParam));
      // The delegate factory takes a no-op members injector, the activity-level context and the
      // cached view. The delegate itself is not cached, but the manager that reads it is, so one
      // delegate ends up in use.
      this.loaderViewDelegateProvider =
          LoaderViewDelegate_Factory.create(
              MembersInjectors.<LoaderViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideLoaderViewProvider);
      // Cached error View, the second of the three views that the view manager switches between
      // through its delegates.
      this.provideErrorViewProvider =
          DoubleCheck.provider(
              MyWalletModule_ProvideErrorViewFactory.create(myWalletModuleParam));
      this.errorViewDelegateProvider =
          ErrorViewDelegate_Factory.create(
              MembersInjectors.<ErrorViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideErrorViewProvider);
      // Cached data View that the wallet data delegate draws into.
      this.provideDataViewProvider =
          DoubleCheck.provider(MyWalletModule_ProvideDataViewFactory.create(myWalletModuleParam));
      this.myWalletDataViewDelegateProvider =
          MyWalletDataViewDelegate_Factory.create(
              MembersInjectors.<MyWalletDataViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideDataViewProvider);
      // The module combines the three delegate providers into a ViewManager for ReferAndEarnData.
      // The manager is cached, so its three delegates are created once, on the first get().
      this.provideViewManagerProvider =
          DoubleCheck.provider(
              MyWalletModule_ProvideViewManagerFactory.create(
                  myWalletModuleParam,
                  loaderViewDelegateProvider,
                  errorViewDelegateProvider,
                  myWalletDataViewDelegateProvider));
      // Assigned after the view manager because the two halves are independent. Only the presenter
      // below needs this view.
      this.provideViewProvider =
          DoubleCheck.provider(MyWalletModule_ProvideViewFactory.create(myWalletModuleParam));
      // This graph's own data repository provider, built from the network service and Auth. It is
      // not shared with the refer-and-earn, referred-job or referred-candidate components.
      this.referAndEarnDataRepositoryProvider =
          ReferAndEarnDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.getNetworkServiceProvider,
              DaggerBaseActivityComponent.this.authProvider);
      // Cached ReferAndEarnRepository from the module.
      this.provideRepoProvider =
          DoubleCheck.provider(
              MyWalletModule_ProvideRepoFactory.create(
                  myWalletModuleParam, referAndEarnDataRepositoryProvider));
      this.myWalletUseCaseProvider =
          MyWalletUseCase_Factory.create(
              MembersInjectors.<MyWalletUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Unscoped presenter; each injection gets a new presenter and use case.
      this.myWalletPresenterProvider =
          MyWalletPresenter_Factory.create(
              MembersInjectors.<MyWalletPresenter>noOp(), provideViewProvider, myWalletUseCaseProvider);
      // The view manager comes before the presenter in this injector, the reverse of the
      // referred-job and referred-candidate injectors.
      this.myWalletActivityMembersInjector =
          MyWalletActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              provideViewManagerProvider,
              myWalletPresenterProvider);
    }

    @Override
    public void inject(MyWalletActivity myWalletActivity) {
      myWalletActivityMembersInjector.injectMembers(myWalletActivity);
    }
  }

  /**
   * Registration graph mirroring the login one: a cached page list plus the two shared base
   * dependencies.
   */
  private final class RegisterComponentImpl implements RegisterComponent {
    private Provider<List<PageContainer>> providePagesProvider;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private RegisterComponentImpl(RegisterModule registerModuleParam) {
      Preconditions.checkNotNull(registerModuleParam);
      initialize(registerModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterModule registerModuleParam) {

      // Module-built page list, created once per registration component.
      this.providePagesProvider =
          DoubleCheck.provider(RegisterModule_ProvidePagesFactory.create(registerModuleParam));
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              providePagesProvider);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      registerActivityMembersInjector.injectMembers(registerActivity);
    }
  }

  /**
   * Refer-and-earn graph with the same shape as the wallet graph, but with
   * ReferAndEarnDataViewDelegate as its data delegate. The two graphs create separate delegates,
   * repositories and managers even when both exist at once.
   */
  private final class ReferAndEarnComponentImpl implements ReferAndEarnComponent {
    private Provider<ReferAndEarnView> provideViewProvider;

    private Provider<ReferAndEarnPresenter> referAndEarnPresenterProvider;

    private MembersInjector<ReferAndEarnActivity> referAndEarnActivityMembersInjector;

    private Provider<ReferAndEarnUseCase> referAndEarnUseCaseProvider;

    private Provider<ReferAndEarnRepository> provideRepoProvider;

    private Provider<View> provideLoaderViewProvider;

    private Provider<LoaderViewDelegate> loaderViewDelegateProvider;

    private Provider<View> provideErrorViewProvider;

    private Provider<ErrorViewDelegate> errorViewDelegateProvider;

    private Provider<View> provideDataViewProvider;

    private Provider<ReferAndEarnDataViewDelegate> referAndEarnDataViewDelegateProvider;

    private Provider<ViewManager<ReferAndEarnData>> provideViewManagerProvider;

    private Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

    private ReferAndEarnComponentImpl(ReferAndEarnModule referAndEarnModuleParam) {
      Preconditions.checkNotNull(referAndEarnModuleParam);
      initialize(referAndEarnModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferAndEarnModule referAndEarnModuleParam) {

      // Loader, error and data views are each cached from this module, following the same pattern
      // as the wallet graph.
      this.provideLoaderViewProvider =
          DoubleCheck.provider(
              ReferAndEarnModule_ProvideLoaderViewFactory.create(referAndEarnModuleParam));
      this.loaderViewDelegateProvider =
          LoaderViewDelegate_Factory.create(
              MembersInjectors.<LoaderViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideLoaderViewProvider);
      this.provideErrorViewProvider =
          DoubleCheck.provider(
              ReferAndEarnModule_ProvideErrorViewFactory.create(referAndEarnModuleParam));
      this.errorViewDelegateProvider =
          ErrorViewDelegate_Factory.create(
              MembersInjectors.<ErrorViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideErrorViewProvider);
      this.provideDataViewProvider =
          DoubleCheck.provider(
              ReferAndEarnModule_ProvideDataViewFactory.create(referAndEarnModuleParam));
      // The data delegate is rebuilt on each get(), but the cached manager below reads it once.
      this.referAndEarnDataViewDelegateProvider =
          ReferAndEarnDataViewDelegate_Factory.create(
              MembersInjectors.<ReferAndEarnDataViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideDataViewProvider);
      // Cached manager over ReferAndEarnData built from the loader, error and data delegates. The
      // first get() creates each delegate once.
      this.provideViewManagerProvider =
          DoubleCheck.provider(
              ReferAndEarnModule_ProvideViewManagerFactory.create(
                  referAndEarnModuleParam,
                  loaderViewDelegateProvider,
                  errorViewDelegateProvider,
                  referAndEarnDataViewDelegateProvider));
      // Cached refer-and-earn view for the presenter.
      this.provideViewProvider =
          DoubleCheck.provider(
              ReferAndEarnModule_ProvideViewFactory.create(referAndEarnModuleParam));
      // The data repository gets the network service before Auth, unlike the settings and
      // change-email repositories, which take Auth first.
      this.referAndEarnDataRepositoryProvider =
          ReferAndEarnDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.getNetworkServiceProvider,
              DaggerBaseActivityComponent.this.authProvider);
      this.provideRepoProvider =
          DoubleCheck.provider(
              ReferAndEarnModule_ProvideRepoFactory.create(
                  referAndEarnModuleParam, referAndEarnDataRepositoryProvider));
      this.referAndEarnUseCaseProvider =
          ReferAndEarnUseCase_Factory.create(
              MembersInjectors.<ReferAndEarnUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Unscoped presenter over the cached view and a new use case.
      this.referAndEarnPresenterProvider =
          ReferAndEarnPresenter_Factory.create(
              MembersInjectors.<ReferAndEarnPresenter>noOp(),
              provideViewProvider,
              referAndEarnUseCaseProvider);
      // Order: navigator, preferences, view manager, presenter.
      this.referAndEarnActivityMembersInjector =
          ReferAndEarnActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              provideViewManagerProvider,
              referAndEarnPresenterProvider);
    }

    @Override
    public void inject(ReferAndEarnActivity referAndEarnActivity) {
      referAndEarnActivityMembersInjector.injectMembers(referAndEarnActivity);
    }
  }

  /**
   * Referred-job graph injected into ReferAJobActivity. It has the same delegate layout, with
   * ReferAJobViewDelegate as the data delegate and a manager over a list of ReferAndEarnData.
   */
  private final class ReferredJobComponentImpl implements ReferredJobComponent {
    private Provider<ReferredJobPresenter> referredJobPresenterProvider;

    private MembersInjector<ReferAJobActivity> referAJobActivityMembersInjector;

    private Provider<ReferredJobView> provideViewProvider;

    private Provider<ReferredJobUseCase> referredJobUseCaseProvider;

    private Provider<ReferAndEarnRepository> provideRepoProvider;

    private Provider<View> provideLoaderViewProvider;

    private Provider<LoaderViewDelegate> loaderViewDelegateProvider;

    private Provider<View> provideErrorViewProvider;

    private Provider<ErrorViewDelegate> errorViewDelegateProvider;

    private Provider<View> provideDataViewProvider;

    private Provider<ReferAJobViewDelegate> referAJobViewDelegateProvider;

    /**
     * Typed on List<ReferAndEarnData>, unlike the single-item managers of the wallet and
     * refer-and-earn graphs.
     */
    private Provider<ViewManager<List<ReferAndEarnData>>> provideViewManagerProvider;

    private Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

    private ReferredJobComponentImpl(ReferredJobModule referredJobModuleParam) {
      Preconditions.checkNotNull(referredJobModuleParam);
      initialize(referredJobModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferredJobModule referredJobModuleParam) {

      // The presenter chain is built first and the view-manager half after. The two halves share
      // no providers, so either order works.
      this.provideViewProvider =
          DoubleCheck.provider(ReferredJobModule_ProvideViewFactory.create(referredJobModuleParam));
      this.referAndEarnDataRepositoryProvider =
          ReferAndEarnDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.getNetworkServiceProvider,
              DaggerBaseActivityComponent.this.authProvider);
      // Cached repository over this component's own data repository.
      this.provideRepoProvider =
          DoubleCheck.provider(
              ReferredJobModule_ProvideRepoFactory.create(
                  referredJobModuleParam, referAndEarnDataRepositoryProvider));
      this.referredJobUseCaseProvider =
          ReferredJobUseCase_Factory.create(
              MembersInjectors.<ReferredJobUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Unscoped presenter; a new one per injection, paired with the cached view.
      this.referredJobPresenterProvider =
          ReferredJobPresenter_Factory.create(
              MembersInjectors.<ReferredJobPresenter>noOp(),
              provideViewProvider,
              referredJobUseCaseProvider);
      this.provideLoaderViewProvider =
          DoubleCheck.provider(
              ReferredJobModule_ProvideLoaderViewFactory.create(referredJobModuleParam));
      this.loaderViewDelegateProvider =
          LoaderViewDelegate_Factory.create(
              MembersInjectors.<LoaderViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideLoaderViewProvider);
      this.provideErrorViewProvider =
          DoubleCheck.provider(
              ReferredJobModule_ProvideErrorViewFactory.create(referredJobModuleParam));
      this.errorViewDelegateProvider =
          ErrorViewDelegate_Factory.create(
              MembersInjectors.<ErrorViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideErrorViewProvider);
      this.provideDataViewProvider =
          DoubleCheck.provider(
              ReferredJobModule_ProvideDataViewFactory.create(referredJobModuleParam));
      this.referAJobViewDelegateProvider =
          ReferAJobViewDelegate_Factory.create(
              MembersInjectors.<ReferAJobViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideDataViewProvider);
      // Cached list-based manager whose three delegates each get the activity context and their
      // own cached view.
      this.provideViewManagerProvider =
          DoubleCheck.provider(
              ReferredJobModule_ProvideViewManagerFactory.create(
                  referredJobModuleParam,
                  loaderViewDelegateProvider,
                  errorViewDelegateProvider,
                  referAJobViewDelegateProvider));
      // In this injector's argument order, the presenter comes before the view manager.
      this.referAJobActivityMembersInjector =
          ReferAJobActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              referredJobPresenterProvider,
              provideViewManagerProvider);
    }

    @Override
    public void inject(ReferAJobActivity referAJobActivity) {
      referAJobActivityMembersInjector.injectMembers(referAJobActivity);
    }
  }

  /**
   * Referred-candidate graph, structurally the same as the referred-job one but with
   * ReferredCandidateViewDelegate supplying the data view.
   */
  private final class ReferredCandidateComponentImpl implements ReferredCandidateComponent {
    private Provider<ReferredCandidateView> provideViewProvider;

    private Provider<ReferredCandidatePresenter> referredCandidatePresenterProvider;

    private MembersInjector<ReferredCandidateActivity> referredCandidateActivityMembersInjector;

    private Provider<ReferredCandidateUseCase> referredCandidateUseCaseProvider;

    private Provider<ReferAndEarnRepository> provideRepoProvider;

    private Provider<View> provideLoaderViewProvider;

    private Provider<LoaderViewDelegate> loaderViewDelegateProvider;

    private Provider<View> provideErrorViewProvider;

    private Provider<ErrorViewDelegate> errorViewDelegateProvider;

    private Provider<View> provideDataViewProvider;

    private Provider<ReferredCandidateViewDelegate> referredCandidateViewDelegateProvider;

    private Provider<ViewManager<List<ReferAndEarnData>>> provideViewManagerProvider;

    private Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

    private ReferredCandidateComponentImpl(ReferredCandidateModule referredCandidateModuleParam) {
      Preconditions.checkNotNull(referredCandidateModuleParam);
      initialize(referredCandidateModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferredCandidateModule referredCandidateModuleParam) {

      // Cached view for the referred-candidate presenter.
      this.provideViewProvider =
          DoubleCheck.provider(
              ReferredCandidateModule_ProvideViewFactory.create(referredCandidateModuleParam));
      this.referAndEarnDataRepositoryProvider =
          ReferAndEarnDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.getNetworkServiceProvider,
              DaggerBaseActivityComponent.this.authProvider);
      this.provideRepoProvider =
          DoubleCheck.provider(
              ReferredCandidateModule_ProvideRepoFactory.create(
                  referredCandidateModuleParam, referAndEarnDataRepositoryProvider));
      // Unscoped use case over this component's cached ReferAndEarnRepository.
      this.referredCandidateUseCaseProvider =
          ReferredCandidateUseCase_Factory.create(
              MembersInjectors.<ReferredCandidateUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      this.referredCandidatePresenterProvider =
          ReferredCandidatePresenter_Factory.create(
              MembersInjectors.<ReferredCandidatePresenter>noOp(),
              provideViewProvider,
              referredCandidateUseCaseProvider);
      this.provideLoaderViewProvider =
          DoubleCheck.provider(
              ReferredCandidateModule_ProvideLoaderViewFactory.create(
                  referredCandidateModuleParam));
      this.loaderViewDelegateProvider =
          LoaderViewDelegate_Factory.create(
              MembersInjectors.<LoaderViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideLoaderViewProvider);
      this.provideErrorViewProvider =
          DoubleCheck.provider(
              ReferredCandidateModule_ProvideErrorViewFactory.create(referredCandidateModuleParam));
      this.errorViewDelegateProvider =
          ErrorViewDelegate_Factory.create(
              MembersInjectors.<ErrorViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideErrorViewProvider);
      this.provideDataViewProvider =
          DoubleCheck.provider(
              ReferredCandidateModule_ProvideDataViewFactory.create(referredCandidateModuleParam));
      this.referredCandidateViewDelegateProvider =
          ReferredCandidateViewDelegate_Factory.create(
              MembersInjectors.<ReferredCandidateViewDelegate>noOp(),
              DaggerBaseActivityComponent.this.provideContextProvider,
              provideDataViewProvider);
      // Cached manager over a list of ReferAndEarnData; its delegates are created on the first
      // get().
      this.provideViewManagerProvider =
          DoubleCheck.provider(
              ReferredCandidateModule_ProvideViewManagerFactory.create(
                  referredCandidateModuleParam,
                  loaderViewDelegateProvider,
                  errorViewDelegateProvider,
                  referredCandidateViewDelegateProvider));
      // The presenter comes before the view manager, as in the referred-job injector.
      this.referredCandidateActivityMembersInjector =
          ReferredCandidateActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              referredCandidatePresenterProvider,
              provideViewManagerProvider);
    }

    @Override
    public void inject(ReferredCandidateActivity referredCandidateActivity) {
      referredCandidateActivityMembersInjector.injectMembers(referredCandidateActivity);
    }
  }

  /**
   * Change-password graph that uses the outer CandidateRepository through an unscoped use case,
   * with a cached view, presenter and validator.
   */
  private final class ChangePasswordActivityComponentImpl implements ChangePasswordActivityComponent {
    private Provider<ChangePasswordView> provideViewProvider;

    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<Validator> provideValidatorProvider;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private ChangePasswordActivityComponentImpl(
        ChangePasswordModule changePasswordModuleParam) {
      Preconditions.checkNotNull(changePasswordModuleParam);
      initialize(changePasswordModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordModule changePasswordModuleParam) {

      this.provideViewProvider =
          DoubleCheck.provider(
              ChangePasswordModule_ProvideViewFactory.create(changePasswordModuleParam));
      // The use case needs no screen-specific repository; it uses the outer repository and thread
      // providers.
      this.changePasswordUseCaseProvider =
          ChangePasswordUseCase_Factory.create(
              MembersInjectors.<ChangePasswordUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider);
      // Cached presenter: built once from the cached view and a single use case.
      this.changePasswordPresenterProvider =
          DoubleCheck.provider(
              ChangePasswordPresenter_Factory.create(
                  MembersInjectors.<ChangePasswordPresenter>noOp(),
                  provideViewProvider,
                  changePasswordUseCaseProvider));
      // Cached validator from the module, injected after the presenter.
      this.provideValidatorProvider =
          DoubleCheck.provider(
              ChangePasswordModule_ProvideValidatorFactory.create(changePasswordModuleParam));
      this.changePasswordActivityMembersInjector =
          ChangePasswordActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              changePasswordPresenterProvider,
              provideValidatorProvider);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }
  }

  /**
   * Inner component with no providers.
   */
  private final class HomeActivityComponentImpl implements HomeActivityComponent {
    private HomeActivityComponentImpl(HomeActivityModule homeActivityModuleParam) {
      Preconditions.checkNotNull(homeActivityModuleParam);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      // The no-op injector returns without touching the activity, so inject leaves HomeActivity's
      // fields as they were.
      MembersInjectors.<HomeActivity>noOp().injectMembers(homeActivity);
    }
  }

  /**
   * Interview-prep graph where the module builds the repository straight from the outer network
   * service, without a data-repository factory.
   */
  private final class InterviewPrepComponentImpl implements InterviewPrepComponent {
    private Provider<InterviewPrepView> provideInterviewPrepViewProvider;

    private Provider<InterviewPrepRepository> provideRepoProvider;

    private Provider<InterviewPrepUseCase> interviewPrepUseCaseProvider;

    private Provider<InterviewPrepPresenter> interviewPrepPresenterProvider;

    private MembersInjector<InterviewPrepActivity> interviewPrepActivityMembersInjector;

    private InterviewPrepComponentImpl(InterviewPrepModule interviewPrepModuleParam) {
      Preconditions.checkNotNull(interviewPrepModuleParam);
      initialize(interviewPrepModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InterviewPrepModule interviewPrepModuleParam) {

      this.provideInterviewPrepViewProvider =
          DoubleCheck.provider(
              InterviewPrepModule_ProvideInterviewPrepViewFactory.create(interviewPrepModuleParam));
      // Cached: the module receives the outer network service provider and returns
      // InterviewPrepRepository.
      this.provideRepoProvider =
          DoubleCheck.provider(
              InterviewPrepModule_ProvideRepoFactory.create(
                  interviewPrepModuleParam, DaggerBaseActivityComponent.this.getNetworkServiceProvider));
      this.interviewPrepUseCaseProvider =
          InterviewPrepUseCase_Factory.create(
              MembersInjectors.<InterviewPrepUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Unscoped presenter; each injection gets a new presenter and use case over the cached view.
      this.interviewPrepPresenterProvider =
          InterviewPrepPresenter_Factory.create(
              MembersInjectors.<InterviewPrepPresenter>noOp(),
              provideInterviewPrepViewProvider,
              interviewPrepUseCaseProvider);
      // Injects navigator, shared preferences and presenter.
      this.interviewPrepActivityMembersInjector =
          InterviewPrepActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              interviewPrepPresenterProvider);
    }

    @Override
    public void inject(InterviewPrepActivity interviewPrepActivity) {
      interviewPrepActivityMembersInjector.injectMembers(interviewPrepActivity);
    }
  }

  /**
   * Change-mobile graph holding a cached page list, like the login and register graphs.
   */
  private final class ChangeMobileComponentImpl implements ChangeMobileComponent {
    private Provider<List<PageContainer>> providePagesProvider;

    private MembersInjector<ChangeMobileActivity> changeMobileActivityMembersInjector;

    private ChangeMobileComponentImpl(ChangeMobileModule changeMobileModuleParam) {
      Preconditions.checkNotNull(changeMobileModuleParam);
      initialize(changeMobileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeMobileModule changeMobileModuleParam) {

      // The page list is built once per change-mobile component.
      this.providePagesProvider =
          DoubleCheck.provider(ChangeMobileModule_ProvidePagesFactory.create(changeMobileModuleParam));
      this.changeMobileActivityMembersInjector =
          ChangeMobileActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              providePagesProvider);
    }

    @Override
    public void inject(ChangeMobileActivity changeMobileActivity) {
      changeMobileActivityMembersInjector.injectMembers(changeMobileActivity);
    }
  }

  /**
   * Change-email graph with a cached view, repository, presenter and validator, plus an unscoped
   * use case and data repository.
   */
  private final class ChangeEmailActivityComponentImpl implements ChangeEmailActivityComponent {
    private Provider<ChangeEmailView> provideViewProvider;

    private Provider<ChangeEmailDataRepository> changeEmailDataRepositoryProvider;

    private Provider<ChangeEmailRepository> provideRepoProvider;

    private Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

    private Provider<ChangeEmailPresenter> changeEmailPresenterProvider;

    private Provider<Validator> provideValidatorProvider;

    private MembersInjector<ChangeEmailActivity> changeEmailActivityMembersInjector;

    private ChangeEmailActivityComponentImpl(
        ChangeEmailActivityModule changeEmailActivityModuleParam) {
      Preconditions.checkNotNull(changeEmailActivityModuleParam);
      initialize(changeEmailActivityModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeEmailActivityModule changeEmailActivityModuleParam) {

      this.provideViewProvider =
          DoubleCheck.provider(
              ChangeEmailActivityModule_ProvideViewFactory.create(changeEmailActivityModuleParam));
      // Unscoped data repository built from Auth, the network service and shared preferences, in
      // that order.
      this.changeEmailDataRepositoryProvider =
          ChangeEmailDataRepository_Factory.create(
              DaggerBaseActivityComponent.this.authProvider,
              DaggerBaseActivityComponent.this.getNetworkServiceProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider);
      // Cached ChangeEmailRepository, so only one data repository is built per component.
      this.provideRepoProvider =
          DoubleCheck.provider(
              ChangeEmailActivityModule_ProvideRepoFactory.create(
                  changeEmailActivityModuleParam, changeEmailDataRepositoryProvider));
      // Built on this component's repository, not the outer CandidateRepository.
      this.changeEmailUseCaseProvider =
          ChangeEmailUseCase_Factory.create(
              MembersInjectors.<ChangeEmailUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              provideRepoProvider);
      // Cached presenter; its single use case is created on the first get().
      this.changeEmailPresenterProvider =
          DoubleCheck.provider(
              ChangeEmailPresenter_Factory.create(
                  MembersInjectors.<ChangeEmailPresenter>noOp(),
                  provideViewProvider,
                  changeEmailUseCaseProvider));
      this.provideValidatorProvider =
          DoubleCheck.provider(
              ChangeEmailActivityModule_ProvideValidatorFactory.create(
                  changeEmailActivityModuleParam));
      // Order: navigator, preferences, presenter, validator.
      this.changeEmailActivityMembersInjector =
          ChangeEmailActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              changeEmailPresenterProvider,
              provideValidatorProvider);
    }

    @Override
    public void inject(ChangeEmailActivity changeEmailActivity) {
      changeEmailActivityMembersInjector.injectMembers(changeEmailActivity);
    }
  }

  /**
   * Login graph: a cached page list plus the shared navigator and preferences.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<List<PageContainer>> providePagesProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginComponentImpl(LoginModule loginModuleParam) {
      Preconditions.checkNotNull(loginModuleParam);
      initialize(loginModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam) {

      // The module builds the page list once per login component.
      this.providePagesProvider =
          DoubleCheck.provider(LoginModule_ProvidePagesFactory.create(loginModuleParam));
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              providePagesProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  /**
   * Provider adapter over ApplicationComponent.getApplicationContext(). The other static adapter
   * classes in this file follow the same pattern, each for one method.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getApplicationContext
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getApplicationContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Runs on every get(): the application component is asked again, and a null reply throws
      // NullPointerException with this message instead of being handed to a dependent object.
      return Preconditions.checkNotNull(
          applicationComponent.getApplicationContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the shared-preference service; the value is checked for null on each call.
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
   * Adapter for the network service that the data repositories and the interview-prep repository
   * depend on.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService
      implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the analytics service, read only by provideAnalyticsService().
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_analyticsService
      implements Provider<AnalyticsServiceAJ> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_analyticsService(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsServiceAJ get() {
      return Preconditions.checkNotNull(
          applicationComponent.analyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the application CandidateRepository, rechecked for null on every get().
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
   * Adapter for Auth, consumed by several data repositories and the landing injector.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_auth
      implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_auth(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(
          applicationComponent.auth(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the analytics Tracker.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_provideTracker
      implements Provider<Tracker> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_provideTracker(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the execution thread handed to every use case.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_executionThread
      implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
        ApplicationComponent applicationComponent) {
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
   * Adapter for the post-execution thread, always paired with the execution thread in use case
   * factories.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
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
   * Landing graph: an unscoped use case built with the phone-number utility, a cached view, an
   * unscoped presenter, and an injector that also receives Auth.
   */
  private final class LandingComponentImpl implements LandingComponent {
    private Provider<LandingUseCase> landingUseCaseProvider;

    private Provider<LandingView> provideViewProvider;

    private Provider<LandingPresenter> landingPresenterProvider;

    private MembersInjector<LandingActivity> landingActivityMembersInjector;

    private LandingComponentImpl(LandingModule landingModuleParam) {
      Preconditions.checkNotNull(landingModuleParam);
      initialize(landingModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LandingModule landingModuleParam) {

      // The fourth and fifth arguments are the outer CandidateRepository and PhoneNumberUtil
      // providers. This is the only use case here that takes the phone utility.
      this.landingUseCaseProvider =
          LandingUseCase_Factory.create(
              MembersInjectors.<LandingUseCase>noOp(),
              DaggerBaseActivityComponent.this.executionThreadProvider,
              DaggerBaseActivityComponent.this.postExecutionThreadProvider,
              DaggerBaseActivityComponent.this.provideRepoProvider,
              DaggerBaseActivityComponent.this.providePhoneUtilProvider);
      // Cached landing view from the module.
      this.provideViewProvider =
          DoubleCheck.provider(LandingModule_ProvideViewFactory.create(landingModuleParam));
      // The presenter factory takes the use case before the view, the opposite of the other
      // presenter factories in this class.
      this.landingPresenterProvider =
          LandingPresenter_Factory.create(
              MembersInjectors.<LandingPresenter>noOp(),
              landingUseCaseProvider,
              provideViewProvider);
      // Auth is injected into LandingActivity alongside the presenter; no other activity injector
      // here takes Auth.
      this.landingActivityMembersInjector =
          LandingActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              DaggerBaseActivityComponent.this.authProvider,
              landingPresenterProvider);
    }

    @Override
    public void inject(LandingActivity landingActivity) {
      landingActivityMembersInjector.injectMembers(landingActivity);
    }
  }

  /**
   * Create-password graph whose only product is a CreatePasswordFragment from the module.
   */
  private final class CreatePasswordActivityComponentImpl
      implements CreatePasswordActivityComponent {
    private Provider<CreatePasswordFragment> provideHomeFragmentProvider;

    private MembersInjector<CreatePasswordActivity> createPasswordActivityMembersInjector;

    private CreatePasswordActivityComponentImpl(
        CreatePasswordActivityModule createPasswordActivityModuleParam) {
      Preconditions.checkNotNull(createPasswordActivityModuleParam);
      initialize(createPasswordActivityModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreatePasswordActivityModule createPasswordActivityModuleParam) {

      // Cached: every injection through this component receives the same fragment instance.
      this.provideHomeFragmentProvider =
          DoubleCheck.provider(
              CreatePasswordActivityModule_ProvideHomeFragmentFactory.create(
                  createPasswordActivityModuleParam));
      this.createPasswordActivityMembersInjector =
          CreatePasswordActivity_MembersInjector.create(
              DaggerBaseActivityComponent.this.provideNavigatorProvider,
              DaggerBaseActivityComponent.this.getSharedPrefServiceProvider,
              provideHomeFragmentProvider);
    }

    @Override
    public void inject(CreatePasswordActivity createPasswordActivity) {
      createPasswordActivityMembersInjector.injectMembers(createPasswordActivity);
    }
  }

  /**
   * Adapter for PhoneNumberUtil, used only by the landing use case.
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
      // A null utility from the application graph throws here, at the landing use case's first
      // resolution.
      return Preconditions.checkNotNull(
          applicationComponent.providePhoneUtil(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
