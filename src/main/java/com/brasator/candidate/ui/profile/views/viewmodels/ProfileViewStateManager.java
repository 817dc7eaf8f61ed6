/*
 * Controls a list of view models by class: it shows one kind and hides the others, hides a single
 * one, and looks one up. It also runs init on all of them in list order. Unlike
 * ProfileViewManager, it takes its list through a plain constructor and does not forward bind or
 * activity results.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import java.util.List;

public class ProfileViewStateManager<T> {

    private final List<ViewModel<T>> viewModels;

    public ProfileViewStateManager(List<ViewModel<T>> viewModels) {
        this.viewModels = viewModels;
    }

    /**
     * Every view model whose class is clazz or a subclass is shown, and every other one is hidden.
     */
    public <P extends ViewModel<T>> void showViewModelExplicit(Class<P> clazz) {
        for(ViewModel<T> viewModel : viewModels) {
            if(clazz.isAssignableFrom(viewModel.getClass())) {
                viewModel.show();
            }
            else {
                viewModel.hide();
            }

        }
    }

    /**
     * Hides only the first match in list order. Later matches and all non-matching view models
     * keep their current visibility.
     */
    public <P extends ViewModel<T>> void hideViewModel(Class<P> clazz) {
        for(ViewModel<T> viewModel : viewModels) {
            if(clazz.isAssignableFrom(viewModel.getClass())) {
                viewModel.hide();
                break;
            }
        }
    }

    public void init() {
        for(ViewModel<T> viewModel : viewModels) {
            viewModel.init();
        }
    }

    /**
     * First match in list order, cast unchecked; throws IllegalArgumentException when nothing
     * matches.
     */
    public <P extends ViewModel<T>> P getViewModel(Class<P> clazz) {
        for(ViewModel<T> viewModel : viewModels) {
            if(clazz.isAssignableFrom(viewModel.getClass())) {
                return (P) viewModel;
            }
        }

        throw new IllegalArgumentException();
    }
}
