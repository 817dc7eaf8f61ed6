/*
 * Supplies the matching-jobs screen's dependencies to Dagger from one fragment instance. It
 * provides the fragment itself as the view, a list of view models bound to four of its child
 * views, and the repository interface bound to its network-backed implementation. Every provision
 * is marked @ScopedActivity, so within one component each is built once and then shared.
 */
package com.brasator.candidate.ui.matchingjobs.di;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.home.views.viewmodels.ErrorViewModel;
import com.brasator.candidate.ui.home.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsDataRepository;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsRepository;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;
import com.brasator.candidate.ui.matchingjobs.views.fragments.MatchingJobsFragment;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsDataViewModel;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsNoDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
@ScopedActivity
public class MatchingJobsModule {
    /**
     * The single source for every provision in this module, both as the view and as the place the
     * child views are looked up.
     */
    private final MatchingJobsFragment fragment;

    public MatchingJobsModule(MatchingJobsFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public MatchingJobsView provideView() {
        return fragment;
    }

    @ScopedActivity
    @Provides
    public List<ViewModel> provideViewModels() {
        List<ViewModel> viewModels = new ArrayList<>();
        View errorView = fragment.findView(R.id.v_error);
        Context context = fragment.getContext();
        // Returns an empty list rather than null when the fragment has no context, for example
        // while it is detached, because a null return would fail the non-null check in the
        // view-model factory.
        if (context == null) {
            return viewModels;
        }
        // The list order is error, loader, data and then no-jobs, and each view model wraps the
        // view found under its own layout id.
        viewModels.add(new ErrorViewModel(context, errorView));
        View loaderView = fragment.findView(R.id.v_loader);
        viewModels.add(new LoaderViewModel(context, loaderView));
        View dataView = fragment.findView(R.id.v_data);
        viewModels.add(new MatchingJobsDataViewModel(context, dataView));
        View noJobsView = fragment.findView(R.id.v_no_jobs);
        viewModels.add(new MatchingJobsNoDataViewModel(context, noJobsView));
        return viewModels;
    }

    @ScopedActivity
    @Provides
    public MatchingJobsRepository provideRepo(MatchingJobsDataRepository repo) {
        return repo;
    }
}
