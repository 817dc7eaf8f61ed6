/*
 * Dagger members injector that fills JobDetailsActivity's injected fields from providers. The two
 * base-class fields are set through BaseActivity_MembersInjector, then the view model manager, CTA
 * manager, presenter and permissions. Providers are captured once at construction, and each
 * injectMembers call invokes get on every one, so whether instances are shared across injections
 * depends on how each provider is scoped. The static inject methods each set one field from a
 * given provider, so other injectors can reuse them.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsPresenter;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_ViewModelManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsCTAManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailsActivity_MembersInjector implements MembersInjector<JobDetailsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<JD_ViewModelManager<JobDetailsData>> managerProvider;

  private final Provider<JobDetailsCTAManager> ctaManagerProvider;

  private final Provider<JobDetailsPresenter> presenterProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public JobDetailsActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<JD_ViewModelManager<JobDetailsData>> managerProvider,
      Provider<JobDetailsCTAManager> ctaManagerProvider,
      Provider<JobDetailsPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.managerProvider = managerProvider;
    this.ctaManagerProvider = ctaManagerProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * Static factory that does the same as the constructor, keeping the six providers in the same
   * order.
   */
  public static MembersInjector<JobDetailsActivity> create(Provider<Navigator> navigatorProvider, Provider<SharedPrefService> sharedPrefServiceProvider, Provider<JD_ViewModelManager<JobDetailsData>> managerProvider, Provider<JobDetailsCTAManager> ctaManagerProvider, Provider<JobDetailsPresenter> presenterProvider, Provider<RxPermissions> permissionsProvider) {
    return new JobDetailsActivity_MembersInjector(navigatorProvider, sharedPrefServiceProvider, managerProvider, ctaManagerProvider, presenterProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(JobDetailsActivity instance) {
    // Fails fast with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in superclass-before-subclass order.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // Each get may return a fresh or a shared instance, depending on the provider's scope.
    instance.manager = managerProvider.get();
    instance.ctaManager = ctaManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.permissions = permissionsProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectManager(JobDetailsActivity instance, Provider<JD_ViewModelManager<JobDetailsData>> managerProvider) {
    instance.manager = managerProvider.get();
  }

  public static void injectCtaManager(JobDetailsActivity instance, Provider<JobDetailsCTAManager> ctaManagerProvider) {
    instance.ctaManager = ctaManagerProvider.get();
  }

  public static void injectPresenter(JobDetailsActivity instance, Provider<JobDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPermissions(JobDetailsActivity instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }
}
