/*
 * Supplies the applications screen's bindings from one fragment: the fragment as the
 * ApplicationsView, the data repository as the ApplicationRepository, and a list of view models
 * each wrapping a sub-view the fragment finds by id.
 */
package com.brasator.candidate.ui.applications.di;

import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationRepository;
import com.brasator.candidate.ui.applications.views.activities.ApplicationsView;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment;
import com.brasator.candidate.ui.applications.views.viewmodels.ApplicationsViewModel;
import com.brasator.candidate.ui.applications.views.viewmodels.NoApplicationsViewModel;
import com.brasator.candidate.ui.home.views.viewmodels.ErrorViewModel;
import com.brasator.candidate.ui.home.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@ScopedActivity
@dagger.Module
public class JobApplicationModule {

    private final ApplicationsFragment fragment;

    public JobApplicationModule(ApplicationsFragment fragment) {
        this.fragment = fragment;
    }


    @ScopedActivity
    @Provides
    public ApplicationsView provideView() {
        return fragment;
    }

    /**
     * Builds four view models in a fixed order (error, loader, data, then no-applications), each
     * given the fragment's activity and its matching sub-view. The list is new on each call, but
     * the component caches the first one, so the findView lookups run only when the list is first
     * requested.
     */
    @ScopedActivity
    @Provides
    public List<ViewModel> provideViewModels() {
        List<ViewModel> viewModelList = new ArrayList<>();

        //Error View
        View errorView = fragment.findView(R.id.v_error);
        viewModelList.add(new ErrorViewModel(fragment.getActivity(), errorView));

        //Loader View
        View loaderView = fragment.findView(R.id.v_loader);
        viewModelList.add(new LoaderViewModel(fragment.getActivity(), loaderView));

        //Data View
        View dataView = fragment.findView(R.id.v_data);
        viewModelList.add(new ApplicationsViewModel(fragment.getActivity(), dataView));

        //No applications View
        View noApplicationsView = fragment.findView(R.id.v_no_applications);
        viewModelList.add(new NoApplicationsViewModel(fragment.getActivity(), noApplicationsView));

        return viewModelList;
    }

    /**
     * Hands back the concrete repository as the interface, so consumers depend only on
     * ApplicationRepository.
     */
    @ScopedActivity
    @Provides
    public ApplicationRepository provideRepo(ApplicationDataRepository repository) {
        return repository;
    }
}
