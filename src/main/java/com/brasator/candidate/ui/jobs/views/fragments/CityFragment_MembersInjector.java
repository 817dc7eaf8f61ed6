/*
 * Dagger members injector for CityFragment. It holds one Provider per injected field and fills the
 * shared-preferences service, presenter, interactor and RxPermissions fields on an instance.
 * create() and the constructor only store the providers; nothing is resolved until injectMembers
 * runs. The static injectX helpers set a single field from a given provider. They serve callers
 * that inject fields one at a time.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.jobs.presenters.CityPresenter;
import com.brasator.candidate.ui.jobs.views.activities.CityInteractor;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<CityPresenter> presenterProvider;

  private final Provider<CityInteractor> interactorProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public CityFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<CityPresenter> presenterProvider,
      Provider<CityInteractor> interactorProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<CityFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<CityPresenter> presenterProvider,
      Provider<CityInteractor> interactorProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new CityFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, interactorProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(CityFragment instance) {
    // A null fragment fails fast with NullPointerException rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets the value its provider returns at this moment, and the fields are set in
    // declaration order: preferences, presenter, interactor, then permissions.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.permissions = permissionsProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not null-check the instance; a null fragment throws
   * when its field is written.
   */
  public static void injectPresenter(
      CityFragment instance, Provider<CityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      CityFragment instance, Provider<CityInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPermissions(
      CityFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }
}
