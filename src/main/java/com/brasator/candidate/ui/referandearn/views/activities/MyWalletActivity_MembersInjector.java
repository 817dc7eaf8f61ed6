/*
 * Fills MyWalletActivity's injected fields from providers. The navigator and the shared-preference
 * service go through BaseActivity_MembersInjector's helpers, then viewManager and presenter are
 * set directly. create only stores the four providers, and injectMembers calls each provider once
 * per injection. The static injectViewManager and injectPresenter each set a single field from one
 * provider.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.MyWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<SharedPrefService> sharedPrefServiceProvider;

    private final Provider<ViewManager<ReferAndEarnData>> viewManagerProvider;

    private final Provider<MyWalletPresenter> presenterProvider;

    public MyWalletActivity_MembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<SharedPrefService> sharedPrefServiceProvider,
            Provider<ViewManager<ReferAndEarnData>> viewManagerProvider,
            Provider<MyWalletPresenter> presenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.sharedPrefServiceProvider = sharedPrefServiceProvider;
        this.viewManagerProvider = viewManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyWalletActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<SharedPrefService> sharedPrefServiceProvider,
            Provider<ViewManager<ReferAndEarnData>> viewManagerProvider,
            Provider<MyWalletPresenter> presenterProvider) {
        return new MyWalletActivity_MembersInjector(
                navigatorProvider,
                sharedPrefServiceProvider,
                viewManagerProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(MyWalletActivity instance) {
        // A null activity throws a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields from the base class are set first, then the ones declared on MyWalletActivity.
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
        BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
        // These direct writes need viewManager and presenter to stay package-visible rather than
        // private, since this class sits in the same package.
        instance.viewManager = viewManagerProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Calls the provider each time it runs, so a provider that does not return a shared object
     * gives a new ViewManager on every call.
     */
    public static void injectViewManager(MyWalletActivity instance,
                                         Provider<ViewManager<ReferAndEarnData>> viewManagerProvider) {
        instance.viewManager = viewManagerProvider.get();
    }

    public static void injectPresenter(MyWalletActivity instance,
                                       Provider<MyWalletPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
