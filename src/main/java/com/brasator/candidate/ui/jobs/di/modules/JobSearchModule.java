/*
 * Supplies the job search screen's dependencies from a JobSearchFragment. The fragment is the
 * view, a manager holds five state view models built over the fragment's views, and the repository
 * interface is bound to its data-backed implementation. The hosting activity is captured once at
 * construction and used as the context for every view model.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchRepository;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;
import com.brasator.candidate.ui.home.views.fragments.JobSearchView;
import com.brasator.candidate.ui.jobs.views.viewmodels.ErrorStateViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobInitViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.NoJobsViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@ScopedActivity
@Module
public class JobSearchModule {
    private final JobSearchFragment fragment;
    /**
     * Read from fragment.getActivity() in the constructor, so the module must be created while the
     * fragment is attached. Otherwise this stays null, and every view model built later receives a
     * null context.
     */
    private final Context context;
    public JobSearchModule(JobSearchFragment fragment) {
        this.fragment = fragment;
        this.context  = fragment.getActivity();
    }
    @ScopedActivity
    @Provides
    public JobSearchView provideView(){
        return fragment;
    }
    /**
     * Each call looks up the views anew and builds five new view models. The lookups happen here,
     * not in the constructor.
     */
    @ScopedActivity
    @Provides
    public JobSearchViewManager provideManager(){
        List<ViewModel> viewModelList = new ArrayList<>();
        //loading
        {
            // The blocks add the loading, error, initial search, results and no-jobs models in
            // that order, so the manager's list holds them at positions zero to four.
            View root = fragment.findView(R.id.v_loading);
            ViewModel viewModel = new LoaderViewModel(context,root);
            viewModelList.add(viewModel);
        }
        //error
        {
            View root = fragment.findView(R.id.v_error);
            ViewModel viewModel = new ErrorStateViewModel(context,root);
            viewModelList.add(viewModel);
        }
        //job init
        {
            View root = fragment.findView(R.id.v_job_search_init);
            ViewModel viewModel = new JobInitViewModel(context,root);
            viewModelList.add(viewModel);
        }
        //data
        {
            View root = fragment.findView(R.id.v_data);
            ViewModel viewModel = new JobSearchViewModel(context,root);
            viewModelList.add(viewModel);
        }
        //nojobs
        {
            View root = fragment.findView(R.id.v_no_jobs);
            ViewModel viewModel = new NoJobsViewModel(context,root);
            viewModelList.add(viewModel);
        }

        // Unlike the job details manager, the loader and error models here are ordinary list
        // entries rather than separate arguments.
        return new JobSearchViewManager(viewModelList);
    }

    /**
     * Returns the injected JobSearchDataRepository unchanged as the JobSearchRepository interface.
     */
    @ScopedActivity
    @Provides
    public JobSearchRepository provideRepo(JobSearchDataRepository repository){
        return repository;
    }
}
