/*
 * Holds the injected view models of one screen and applies each call across the list: lookup by
 * class, showing matching entries while hiding the rest, hiding only matching entries, and
 * forwarding init and activity results to every entry. Matching uses isAssignableFrom, so a
 * supertype argument matches every subclass instance.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Intent;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import java.util.List;

import javax.inject.Inject;

public class ApplicationViewManager {
    private final List<ViewModel> viewModels;

    @Inject
    public ApplicationViewManager(List<ViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    /**
     * Returns the first match in list order, so when several entries match, list order decides; no
     * match throws IllegalArgumentException.
     */
    public <T> T getViewMode(Class<T> klass) {
        for (ViewModel viewModel : viewModels) {
            if (klass.isAssignableFrom(viewModel.getClass())) {
                return (T) viewModel;
            }
        }
        throw (new IllegalArgumentException("cannot find view model for class " + klass.getSimpleName()));
    }

    /**
     * With a NoApplicationsViewModel and an ApplicationsViewModel in the list,
     * showViewModel(NoApplicationsViewModel.class) shows the first and hides the second.
     */
    public void showViewModel(Class<?> klass) {
        for (ViewModel viewModel : viewModels) {
            if (klass.isAssignableFrom(viewModel.getClass())) {
                viewModel.show();
            } else {
                viewModel.hide();
            }
        }
    }

    public void hideViewModel(Class<?> klass) {
        for (ViewModel viewModel : viewModels) {
            if (klass.isAssignableFrom(viewModel.getClass())) {
                viewModel.hide();
            }
        }
    }

    public void init() {
        for (ViewModel viewModel : viewModels) {
            viewModel.init();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ViewModel viewModel : viewModels) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
