/*
 * Binds the parts of the referred-job screen to the ReferAJobActivity the module is built with. It
 * exposes named views looked up in that activity's layout, a ViewManager over loader, error and
 * job delegates, the activity as ReferredJobView, and ReferAndEarnDataRepository as
 * ReferAndEarnRepository. Apart from the data-view id and the third delegate type, it matches the
 * referred-candidate module.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.views.ViewDelegate;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredJobView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAJobViewDelegate;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Module class for refer and earn referredJob screen.
 */

@Module
@ChildActivity
public class ReferredJobModule {

    /**
     * All bindings read from this activity, so one module instance serves one activity only.
     */
    private final ReferAJobActivity activity;

    public ReferredJobModule(ReferAJobActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ChildActivity
    @Named("Loader")
    public View provideLoaderView() {
        // Returns null when v_loader is absent from the activity's current layout. The matching
        // factory turns that into a NullPointerException.
        return activity.findViewById(R.id.v_loader);
    }

    @Provides
    @ChildActivity
    @Named("Error")
    public View provideErrorView() {
        return activity.findViewById(R.id.v_error);
    }

    @Provides
    @ChildActivity
    @Named("ReferredJobs")
    public View provideDataView() {
        // Uses v_refer_a_job rather than the v_data id used by the candidate screen.
        return activity.findViewById(R.id.v_refer_a_job);
    }

    @Provides
    @ChildActivity
    public ViewManager<List<ReferAndEarnData>> provideViewManager(LoaderViewDelegate loaderViewDelegate,
                                                                  ErrorViewDelegate errorViewDelegate,
                                                                  ReferAJobViewDelegate referAJobViewDelegate) {
        // The order is loader, error, then the job delegate. Each one is a ViewDelegate of
        // List<ReferAndEarnData>, as the manager's type requires.
        List<ViewDelegate<List<ReferAndEarnData>>> viewDelegates = new ArrayList<>();
        viewDelegates.add(loaderViewDelegate);
        viewDelegates.add(errorViewDelegate);
        viewDelegates.add(referAJobViewDelegate);
        return new ViewManager<>(viewDelegates);
    }

    @Provides
    @ChildActivity
    public ReferredJobView provideView() {
        // Valid only because ReferAJobActivity implements ReferredJobView. Requests for that
        // interface get this module's activity.
        return activity;
    }

    @Provides
    @ChildActivity
    public ReferAndEarnRepository provideRepo(ReferAndEarnDataRepository repo) {
        // Exposes the concrete repository as its interface. Dagger must be able to build
        // ReferAndEarnDataRepository on its own.
        return repo;
    }
}
