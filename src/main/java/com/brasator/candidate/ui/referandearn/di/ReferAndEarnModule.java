/*
 * Binds the views, view manager, view interface and repository for the refer-and-earn activity
 * screen. Each view provider looks its element up on the activity passed to the constructor, so
 * the lookups only succeed once that activity's layout holds those ids. provideViewManager wraps
 * three delegates into one ViewManager. provideView and provideRepo hand back existing objects
 * under their interface types rather than building new ones.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAndEarnDataViewDelegate;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@ChildActivity
@dagger.Module
public class ReferAndEarnModule {

    private final ReferAndEarnActivity activity;

    public ReferAndEarnModule(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    @Named("Loader")
    public View provideLoaderView() {
        // Activity.findViewById returns null when no view with this id is in the current layout,
        // and the matching factory turns that null into a NullPointerException.
        return activity.findViewById(R.id.v_loader);
    }

    @ChildActivity
    @Provides
    @Named("Error")
    public View provideErrorView() {
        return activity.findViewById(R.id.v_error);
    }

    @ChildActivity
    @Provides
    @Named("Data")
    public View provideDataView() {
        return activity.findViewById(R.id.v_data);
    }

    @ChildActivity
    @Provides
    public ViewManager<ReferAndEarnData> provideViewManager(LoaderViewDelegate loaderView, ErrorViewDelegate errorView,
                                                     ReferAndEarnDataViewDelegate referAndEearnDataViewDelegate) {
        // Delegates are added as loader, error, then data, and the ViewManager receives them in
        // this list order.
        List viewDelegates = new ArrayList<>();
        viewDelegates.add(loaderView);
        viewDelegates.add(errorView);
        viewDelegates.add(referAndEearnDataViewDelegate);
        return new ViewManager<ReferAndEarnData>(viewDelegates);
    }

    @ChildActivity
    @Provides
    public ReferAndEarnView provideView() {
        // The activity itself serves as the ReferAndEarnView, so this binding and the view lookups
        // refer to one object.
        return activity;
    }

    @ChildActivity
    @Provides
    public ReferAndEarnRepository provideRepo(ReferAndEarnDataRepository repository) {
        // Exposes the injected ReferAndEarnDataRepository as the ReferAndEarnRepository binding
        // without wrapping it.
        return repository;
    }
}
