/*
 * Fills the three injected fields of a DegreeSuggestionFragment from the providers passed in at
 * construction. The shared-preference service is assigned here directly. The interactor and
 * presenter are handed to the static helpers of DynamicUniselectFragment_MembersInjector, so those
 * inherited fields are set the same way the parent's own injector sets them.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment_MembersInjector;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DegreeSuggestionFragment_MembersInjector
    implements MembersInjector<DegreeSuggestionFragment> {
  /**
   * Providers are kept unresolved, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider;

  private final Provider<DynamicUniselectContract.UserAction> presenterProvider;

  public DegreeSuggestionFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {

    this.sharedPrefServiceProvider = sharedPrefServiceProvider;

    this.fragmentInteractorProvider = fragmentInteractorProvider;

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DegreeSuggestionFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {

    return new DegreeSuggestionFragment_MembersInjector(
            sharedPrefServiceProvider, fragmentInteractorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DegreeSuggestionFragment instance) {
    // A null target fails at once instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // get() is called on each provider once per injectMembers call.
    instance.sharedPrefService = sharedPrefServiceProvider.get();

    // The parent injector's static helper assigns the field declared on DynamicUniselectFragment.
    DynamicUniselectFragment_MembersInjector.injectFragmentInteractor(
            instance, fragmentInteractorProvider);

    DynamicUniselectFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
