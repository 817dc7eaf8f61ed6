/*
 * Coordinates the job-details screen's view models with a loader and an error view. In the loading
 * state every view model and the error view are hidden and the loader is shown. In the data state
 * the loader and error view are hidden and every view model except the similar-jobs list is shown.
 * In the error state everything except the error view is hidden. bind passes the same data to each
 * view model in list order, and getViewModel finds a member by class to reach the similar-jobs
 * list, the lazy loader and the SFI calendar stream.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.views.viewmodels.ErrorViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import java.util.List;

import rx.Observable;

public class JD_ViewModelManager<T> {
    private final LoaderViewModel loaderViewModel;
    private final ErrorViewModel errorViewModel;
    /**
     * The order of this list is the order of the init, bind and show calls.
     */
    private final List<ViewModel<T>> viewModels;

    public JD_ViewModelManager(List<ViewModel<T>> viewModels,
                              LoaderViewModel loaderViewModel,
                              ErrorViewModel errorViewModel) {

        this.viewModels = viewModels;
        this.loaderViewModel = loaderViewModel;
        this.errorViewModel = errorViewModel;
    }

    public void init(){
        for (ViewModel<T> viewModel : viewModels){
            viewModel.init();
        }
    }

    public void showLoading() {
        for (ViewModel<T> viewModel : viewModels){
            viewModel.hide();
        }

        errorViewModel.hide();
        loaderViewModel.show();
    }
    public void hideLoading() {
        loaderViewModel.hide();
    }

    public void bind(T data) {
        for (ViewModel<T> viewModel : viewModels){
            // Each view model's class name and current visibility are printed to standard error
            // before it binds.
            System.err.println("View model Name : " + viewModel.getClass().getSimpleName());
            System.err.println("View model Visibility : " + viewModel.isVisible());
            viewModel.bind(data);
        }
    }

    public void showJDDataView() {
        loaderViewModel.hide();
        errorViewModel.hide();

        for (ViewModel<T> viewModel : viewModels){
            // Similar jobs stay hidden until showSimilarJobsView.
            if(viewModel instanceof SimilarJobsViewModel){
                viewModel.hide();
            }else{
                viewModel.show();
            }
        }
    }

    public void showSimilarJobsView() {
        // Throws IllegalArgumentException if the list lacks a LazyLoadViewModel or a
        // SimilarJobsViewModel.
        getViewModel(LazyLoadViewModel.class).hide();
        SimilarJobsViewModel viewModel = getViewModel(SimilarJobsViewModel.class);
        viewModel.show();
    }

    /**
     * Returns the first view model whose class is clazz or a subclass of it, so list order decides
     * among several matches. If none matches, it throws IllegalArgumentException. The method's own
     * T hides the class's T, and the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public <P, T extends ViewModel<P>> T getViewModel(Class<T> clazz){
        for (ViewModel<?> viewModel : viewModels){
            if(clazz.isAssignableFrom(viewModel.getClass())){
                return (T)viewModel;
            }
        }

        throw new IllegalArgumentException();
    }

    public void bindSimilarJobs(T data) {
        // Because of the cast, T must be a JobDetailsData at run time, or this throws
        // ClassCastException.
        getViewModel(SimilarJobsViewModel.class).bind((JobDetailsData) data);
    }

    public void showError() {
        for (ViewModel<T> viewModel : viewModels){
            viewModel.hide();
        }

        loaderViewModel.hide();
        errorViewModel.show();
    }

    public void removeLazyLoadingView() {
        LazyLoadViewModel lazyLoadViewModel = getViewModel(LazyLoadViewModel.class);
        lazyLoadViewModel.hide();
    }

    public Observable<Boolean> getNextPageObservable() {
        SimilarJobsViewModel viewModel = getViewModel(SimilarJobsViewModel.class);
        return viewModel.getNextPageObservable();
    }
    public Observable<Boolean> getCalendarObservable() {
        // Requires a JD_SFIViewModel in the list.
        JD_SFIViewModel viewModel = getViewModel(JD_SFIViewModel.class);
        return viewModel.getCalenderSubject();
    }
}
