/*
 * Binds what the refer-candidate-details fragment needs: an activity Context, seven named views
 * found through the fragment, two ViewManager instances of ReferAndEarnData, the fragment as its
 * view interface, and the repository. The Named qualifiers viewDelegate and fragment tell the two
 * managers apart. The first manager groups four section delegates, while the second groups loader,
 * error and the details delegate.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;
import com.brasator.candidate.ui.referandearn.views.activities.ReferCandidateDetailsFragment;
import com.brasator.candidate.ui.referandearn.views.fragments.ReferCandidateDetailsView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAFriendViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferCandidateDetailsViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferNewJobsViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateJobViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredPointsViewDelegate;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@ScopedActivity
@dagger.Module
public class ReferCandidateDetailsModule {

    /**
     * The fragment is the source of both the Context and every view lookup, so each module
     * instance serves exactly one fragment.
     */
    private final ReferCandidateDetailsFragment fragment;

    public ReferCandidateDetailsModule(ReferCandidateDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ActivityContext
    @ScopedActivity
    public Context provideActivityContext() {
        return fragment.getActivity();
    }

    @Provides
    @ScopedActivity
    @Named("Loader")
    public View provideLoaderView() {
        // Lookups go through the fragment's findView rather than an activity; a null result fails
        // in the matching factory's not-null check.
        return fragment.findView(R.id.v_loader);
    }

    @Provides
    @ScopedActivity
    @Named("Error")
    public View provideErrorView() {
        return fragment.findView(R.id.v_error);
    }

    @Provides
    @ScopedActivity
    @Named("ReferredCandidateDetails")
    public View provideReferredCandidateView() {
        return fragment.findView(R.id.v_referred_candidate_details_view);
    }

    @Provides
    @ScopedActivity
    @Named("ReferredCandidateJob")
    public View provideReferredCandidateJobView() {
        return fragment.findView(R.id.v_referred_candidate_job_view);
    }

    @Provides
    @Named("ReferredPoints")
    @ScopedActivity
    public View provideReferredPointsView() {
        return fragment.findView(R.id.v_referred_point_view);
    }

    @Provides
    @Named("ReferAFriend")
    @ScopedActivity
    public View provideReferAFriendView() {
        return fragment.findView(R.id.v_refer_a_friend);
    }

    @Provides
    @Named("ReferNewJobs")
    @ScopedActivity
    public View provideReferNewJobsInfoView() {
        return fragment.findView(R.id.v_refer_new_jobs_info_view);
    }

    /**
     * Named viewDelegate separates this manager from the fragment one below, because both have the
     * type ViewManager of ReferAndEarnData and Dagger would otherwise report a duplicate binding.
     */
    @Provides
    @Named("viewDelegate")
    @ScopedActivity
    public ViewManager<ReferAndEarnData> provideViewDelegateViewManger(
            ReferredCandidateJobViewDelegate referredCandidateJobViewDelegate,
            ReferredPointsViewDelegate referredPointsViewDelegate,
            ReferAFriendViewDelegate referAFriendViewDelegate,
            ReferNewJobsViewDelegate referNewJobsViewDelegate
    ) {
        // The list order is refer-a-friend, new-jobs, candidate-job, points, which differs from
        // the parameter order; the ViewManager receives the delegates in this list order.
        final List viewDelegates = new ArrayList<>();
        viewDelegates.add(referAFriendViewDelegate);
        viewDelegates.add(referNewJobsViewDelegate);
        viewDelegates.add(referredCandidateJobViewDelegate);
        viewDelegates.add(referredPointsViewDelegate);
        return new ViewManager<ReferAndEarnData>(viewDelegates);
    }

    @Provides
    @ScopedActivity
    @Named("fragment")
    public ViewManager<ReferAndEarnData> provideFragmentViewManager(LoaderViewDelegate referCandidateDetailsLoaderView,
                                                             ErrorViewDelegate errorViewDelegate,
                                                             ReferCandidateDetailsViewDelegate viewDelegateViewDelegate) {
        // Loader, error, then the details delegate: the same loader, error, content order
        // ReferAndEarnModule uses.
        List viewDelegates = new ArrayList<>();
        viewDelegates.add(referCandidateDetailsLoaderView);
        viewDelegates.add(errorViewDelegate);
        viewDelegates.add(viewDelegateViewDelegate);

        return new ViewManager<ReferAndEarnData>(viewDelegates);
    }

    @Provides
    @ScopedActivity
    public ReferCandidateDetailsView provideView() {
        // Returns the fragment itself as ReferCandidateDetailsView, so this binding and the view
        // lookups refer to one object.
        return fragment;
    }

    @ScopedActivity
    @Provides
    public ReferAndEarnRepository provideRepo(ReferAndEarnDataRepository repository) {
        // The same pass-through as in ReferAndEarnModule: the injected data repository is exposed
        // under the interface type.
        return repository;
    }

}
