/*
 * Binds the parts of the referred-candidate screen to the activity the module is built with: named
 * views found in that activity's layout, a ViewManager over three delegates, the activity as its
 * view interface, and the concrete repository behind its interface. The view lookups work only
 * once the activity's layout holds those ids.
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
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateViewDelegate;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Module class for refer and earn referredCandidate screen.
 */

@Module
@ChildActivity
public class ReferredCandidateModule {

    /**
     * Every binding reads from this one activity, so a module instance belongs to a single
     * activity and must not outlive it.
     */
    private final ReferredCandidateActivity activity;

    public ReferredCandidateModule(ReferredCandidateActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ChildActivity
    @Named("Loader")
    public View provideLoaderView() {
        // Activity.findViewById returns null if v_loader is not in the current layout or no layout
        // is set yet. The factory then throws a NullPointerException.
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
    @Named("ReferredCandidates")
    public View provideDataView() {
        // Looked up by the id v_data. The job-screen module fills the same role with
        // v_refer_a_job.
        return activity.findViewById(R.id.v_data);
    }

    @Provides
    @ChildActivity
    public ViewManager<List<ReferAndEarnData>> provideViewManager(LoaderViewDelegate loaderViewDelegate,
                                                                  ErrorViewDelegate errorViewDelegate,
                                                                  ReferredCandidateViewDelegate referredCandidateViewDelegate) {
        // The delegates are added in a fixed order: loader, then error, then the candidate list.
        // Each is a ViewDelegate of List<ReferAndEarnData>, which matches the manager's type
        // parameter.
        List<ViewDelegate<List<ReferAndEarnData>>> viewDelegates = new ArrayList<>();
        viewDelegates.add(loaderViewDelegate);
        viewDelegates.add(errorViewDelegate);
        viewDelegates.add(referredCandidateViewDelegate);
        return new ViewManager<>(viewDelegates);
    }

    @Provides
    @ChildActivity
    public ReferredCandidateView provideView() {
        // This compiles only because ReferredCandidateActivity implements ReferredCandidateView.
        // Anything that asks for the view interface gets the same activity instance this module
        // holds.
        return activity;
    }

    @Provides
    @ChildActivity
    public ReferAndEarnRepository provideRepo(ReferAndEarnDataRepository repo) {
        // Binds the interface to the concrete class. Dagger still needs a way to build
        // ReferAndEarnDataRepository, either another binding or an @Inject constructor.
        return repo;
    }
}
