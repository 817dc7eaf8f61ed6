/*
 * Declares the activity-scoped Dagger component that injects BaseActivity and opens the feature
 * subcomponents. Bindings it cannot build from BaseActivityModule or RxModule are taken from
 * ApplicationComponent, which must expose them through its own provision methods. Each method that
 * takes a feature module returns a child component sharing this graph. The no-argument methods
 * expose single bindings such as the two contexts, Navigator, analytics, repository, network and
 * preference services. A caller first builds this component with an ApplicationComponent, then
 * asks it for the child component it needs.
 */
package com.brasator.candidate.base.di.components;

import android.content.Context;

import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.BaseActivityModule;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.ApplicationContext;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordEmailComponent;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileComponent;
import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileModule;
import com.brasator.candidate.ui.authentication.di.components.CreatePasswordActivityComponent;
import com.brasator.candidate.ui.authentication.di.components.LandingComponent;
import com.brasator.candidate.ui.authentication.di.components.LoginComponent;
import com.brasator.candidate.ui.authentication.di.components.RegisterComponent;
import com.brasator.candidate.ui.authentication.di.modules.ForgotPasswordEmailModule;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordActivityModule;
import com.brasator.candidate.ui.authentication.di.modules.LandingModule;
import com.brasator.candidate.ui.authentication.di.modules.LoginModule;
import com.brasator.candidate.ui.authentication.di.modules.RegisterModule;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.dashboard.di.modules.DashboardComponent;
import com.brasator.candidate.ui.dashboard.di.modules.DashboardModule;
import com.brasator.candidate.ui.home.di.components.HomeActivityComponent;
import com.brasator.candidate.ui.home.di.modules.HomeActivityModule;
import com.brasator.candidate.ui.interviewprep.di.componenet.InterviewPrepComponent;
import com.brasator.candidate.ui.interviewprep.di.module.InterviewPrepModule;
import com.brasator.candidate.ui.jobs.di.components.JobDetailsActivityComponent;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaComponent;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaModule;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule;
import com.brasator.candidate.ui.profile.di.components.LanguageComponent;
import com.brasator.candidate.ui.profile.di.modules.LanguageModule;
import com.brasator.candidate.ui.progressiveprofiling.di.ProgressiveProfilingComponent;
import com.brasator.candidate.ui.progressiveprofiling.di.ProgressiveProfilingModule;
import com.brasator.candidate.ui.referandearn.di.MyWalletComponent;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnComponent;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateComponent;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule;
import com.brasator.candidate.ui.referandearn.di.ReferredJobComponent;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule;
import com.brasator.candidate.ui.settings.di.components.ChangeEmailActivityComponent;
import com.brasator.candidate.ui.settings.di.components.ChangeMobileComponent;
import com.brasator.candidate.ui.settings.di.components.ChangePasswordActivityComponent;
import com.brasator.candidate.ui.settings.di.components.SettingsActivityComponent;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule;
import com.brasator.candidate.ui.settings.di.modules.ChangeMobileModule;
import com.brasator.candidate.ui.settings.di.modules.ChangePasswordModule;
import com.brasator.candidate.ui.settings.di.modules.SettingsActivityModule;
import com.google.android.gms.analytics.Tracker;

import dagger.Component;

/**
 * Marks this component with the ScopedActivity scope, so bindings annotated with that scope are
 * kept as one instance per built component rather than recreated on each request.
 */
@ScopedActivity
@Component(
    dependencies = ApplicationComponent.class
    , modules = {
    BaseActivityModule.class
    , RxModule.class
}
)
public interface BaseActivityComponent {
    // Members injection follows the declared parameter type. Passing a subclass fills only the
    // @Inject members declared on BaseActivity, not fields declared in the subclass.
    void inject(BaseActivity baseActivity);

    // The qualifier keeps this Context apart from the activity Context below. Both share a type
    // and would otherwise collide as one binding key.
    @ApplicationContext
    Context getContext();

    @ActivityContext
    Context getActivityContext();

    // No-argument methods such as this one are provision methods. They are the only bindings
    // visible to a component that lists this one as a dependency, whereas subcomponents see the
    // whole graph.
    Navigator getNavigator();

    BaseActivity getActivity();

    Auth provideAuth();

    // Each method taking a feature module returns a subcomponent of this one. The caller supplies
    // the module instance, and the child inherits every binding here, including the
    // ScopedActivity-scoped ones.
    SettingsActivityComponent provideSettingsActivityComponent(SettingsActivityModule module);

    ChangeEmailActivityComponent provideChangeEmailActivityComponent(ChangeEmailActivityModule module);

    ChangePasswordActivityComponent provideChangePasswordComponent(ChangePasswordModule module);

    HomeActivityComponent provideHomeComponent(HomeActivityModule module);

    DashboardComponent provideDashboardComponent(DashboardModule module);

    LanguageComponent provideLanguageComponent(LanguageModule module);

    JobDetailsActivityComponent provideJobDetailsComponent(JobDetailsActivityModule module);

    InterviewPrepComponent provideInterviewPrepComponent(InterviewPrepModule module);

    ReferAndEarnComponent provideReferAndEarnComponent(ReferAndEarnModule module);

    MyWalletComponent provideMyWalletComponent(MyWalletModule module);

    ReferredJobComponent provideReferredJobComponent(ReferredJobModule module);

    ReferredCandidateComponent provideReferredCandidateComponent(ReferredCandidateModule module);

    // Opens the login subcomponent; its method name carries no feature prefix, so search by
    // LoginModule when tracing the login wiring.
    LoginComponent provideComponent(LoginModule module);

    RegisterComponent provideRegisterComponent(RegisterModule module);

    ForgotPasswordEmailComponent provideForgotPasswordEmailComponent(ForgotPasswordEmailModule module);

    ForgotPasswordMobileComponent provideForgotPasswordMobileComponent(ForgotPasswordMobileModule module);

    ProgressiveProfilingComponent provideProgressiveProfiling(ProgressiveProfilingModule module);

    LandingComponent provideLandingComponent(LandingModule module);

    CreatePasswordActivityComponent provideCreatePasswordActivityComponent(CreatePasswordActivityModule module);

    SelectionCriteriaComponent provideSelectionCriteriaComponent(SelectionCriteriaModule module);

    ChangeMobileComponent provideChangeMobileComponent(ChangeMobileModule module);

    // This getter and the service getters below must be satisfied from BaseActivityModule,
    // RxModule or ApplicationComponent's provision methods, or the component fails to build.
    AnalyticsServiceAJ provideAnalyticsService();

    Tracker provideTracker();

    CandidateRepository repository();

    NetworkService provideService();

    SharedPrefService sharedPrefService();
}
