/*
 * Supplies the wallet screen's bindings from one MyWalletActivity: its loader, error and data
 * views, a view manager over their three delegates, the activity itself as MyWalletView, and the
 * concrete data repository as ReferAndEarnRepository. The three View bindings share one type and
 * are told apart by @Named qualifiers. Each view is looked up with findViewById on the held
 * activity, so injection must run after the activity's layout containing those ids is in place.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.MyWalletDataViewDelegate;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
@ChildActivity
public class MyWalletModule {

    /**
     * The activity whose views and identity every provider method below draws on.
     */
    private final MyWalletActivity activity;

    public MyWalletModule(MyWalletActivity activity) {
        this.activity = activity;
    }

    /**
     * findViewById returns null when no view with this id is in the activity's current layout, and
     * the calling factory then fails with NullPointerException.
     */
    @Provides @ChildActivity @Named("Loader")
    public View provideLoaderView() {
        return activity.findViewById(R.id.v_loader);
    }

    @Provides @ChildActivity @Named("Error")
    public View provideErrorView() {
        return activity.findViewById(R.id.v_error);
    }

    @Provides @ChildActivity @Named("Data")
    public View provideDataView() {
        return activity.findViewById(R.id.v_data);
    }

    /**
     * Delegates go into the list in the order loader, error, data, and that order is handed
     * unchanged to the ViewManager constructor.
     */
    @Provides @ChildActivity
    public ViewManager<ReferAndEarnData> provideViewManager(LoaderViewDelegate loaderViewDelegate, ErrorViewDelegate errorViewDelegate,
                                                            MyWalletDataViewDelegate myWalletDataViewDelegate ) {
        List viewDelegates = new ArrayList<>();
        viewDelegates.add(loaderViewDelegate);
        viewDelegates.add(errorViewDelegate);
        viewDelegates.add(myWalletDataViewDelegate);

        return new ViewManager<>(viewDelegates);
    }

    /**
     * Binds the activity itself as MyWalletView, so the object receiving injection is also the
     * view.
     */
    @Provides @ChildActivity
    public MyWalletView provideView() {
        return activity;
    }

    /**
     * Exposes the injected concrete repository under the ReferAndEarnRepository interface,
     * returning the same instance it receives.
     */
    @Provides @ChildActivity
    public ReferAndEarnRepository provideRepo(ReferAndEarnDataRepository referAndEarnDataRepository) {
        return referAndEarnDataRepository;
    }
}
