/*
 * Acts on the injected list of view models as a group. init and onActivityResult go to each model
 * in list order. showViewModel shows each model that is an instance of the given class and hides
 * every other one. getViewMode returns the first model that matches a type.
 */
package com.brasator.candidate.ui.matchingjobs.views.viewmodels;

import android.content.Intent;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import java.util.List;

import javax.inject.Inject;

public class MatchingJobsViewManager {
    private final List<ViewModel> viewModels;

    @Inject
    public MatchingJobsViewManager(List<ViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    /**
     * Subclasses match too, so the first assignable model in list order wins; if none matches, it
     * throws IllegalArgumentException.
     */
    public <T> T getViewMode(Class<T> tClass) {
        for (ViewModel model : viewModels) {
            if (tClass.isAssignableFrom(model.getClass())) {
                return tClass.cast(model);
            }
        }
        throw new IllegalArgumentException("cannot find view model for class "
                + tClass.getSimpleName());
    }

    /**
     * For example, showViewModel(MatchingJobsNoDataViewModel.class) shows that model and hides the
     * data model; BaseViewModel.class would show every model that extends it.
     */
    public void showViewModel(Class<?> tClass) {
        for (ViewModel model : viewModels) {
            if (tClass.isAssignableFrom(model.getClass())) {
                model.show();
            } else {
                model.hide();
            }
        }
    }

    public void init() {
        for (ViewModel model : viewModels) {
            model.init();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ViewModel model : viewModels) {
            model.onActivityResult(requestCode, resultCode, data);
        }
    }
}
