/*
 * Sets the five @Inject fields of a ProfileFragment from the providers it was given. injectMembers
 * fills all five in one pass, sharedPrefService included. The four static methods each set one
 * field from a provider passed in, and none of them covers sharedPrefService. Whoever injects the
 * fragment must do so before those fields are read.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.presenter.ProfilePresenter;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewStateManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * sharedPrefService is not declared in ProfileFragment. It is set through that type from its
   * class hierarchy.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ProfileViewStateManager<CandidateSourceDO>> viewStateManagerProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<Observable<EditProfileState>> editClicksObservableProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ProfileFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ProfileViewStateManager<CandidateSourceDO>> viewStateManagerProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<Observable<EditProfileState>> editClicksObservableProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Providers are only stored here. No instance is created until injectMembers or a static
    // method calls get().
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
    this.presenterProvider = presenterProvider;
    this.editClicksObservableProvider = editClicksObservableProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ProfileViewStateManager<CandidateSourceDO>> viewStateManagerProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<Observable<EditProfileState>> editClicksObservableProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ProfileFragment_MembersInjector(
        sharedPrefServiceProvider,
        viewStateManagerProvider,
        presenterProvider,
        editClicksObservableProvider,
        rxPermissionsProvider);
  }

  /**
   * Each call asks every provider again, so calling it twice can replace each field with a new
   * object, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment fails here, before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, for example presenterProvider, then
    // editClicksObservable and rxPermissions stay unset.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.viewStateManager = viewStateManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.editClicksObservable = editClicksObservableProvider.get();
    instance.rxPermissions = rxPermissionsProvider.get();
  }

  /**
   * Like the other three helpers, this calls get() once and overwrites the field whatever it held,
   * with no null check on the instance.
   */
  public static void injectViewStateManager(
      ProfileFragment instance,
      Provider<ProfileViewStateManager<CandidateSourceDO>> viewStateManagerProvider) {
    instance.viewStateManager = viewStateManagerProvider.get();
  }

  public static void injectPresenter(
      ProfileFragment instance, Provider<ProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEditClicksObservable(
      ProfileFragment instance,
      Provider<Observable<EditProfileState>> editClicksObservableProvider) {
    instance.editClicksObservable = editClicksObservableProvider.get();
  }

  public static void injectRxPermissions(
      ProfileFragment instance, Provider<RxPermissions> rxPermissionsProvider) {
    instance.rxPermissions = rxPermissionsProvider.get();
  }
}
