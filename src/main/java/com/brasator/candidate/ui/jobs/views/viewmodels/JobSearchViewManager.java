/*
 * Coordinates a list of search-screen view models so that one kind is on screen at a time, while
 * any JobChipsViewModel is left out of showing, hiding and the visible lookup. init and
 * onActivityResult go to every view model, chips included. Class matching uses isAssignableFrom,
 * so a class argument also matches its subclasses.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Intent;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import java.util.List;

public class JobSearchViewManager {
    private final List<ViewModel> viewModels;

    public JobSearchViewManager(List<ViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    public void init() {
        for (ViewModel vm : viewModels) vm.init();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ViewModel vm : viewModels) vm.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows every non-chips view model that matches klass and hides every other non-chips one.
     */
    public void showViewModel(Class<? extends ViewModel> klass) {
        for (ViewModel vm : viewModels) {
            if (vm instanceof JobChipsViewModel) {
                // do nothing
            } else if (klass.isAssignableFrom(vm.getClass())) {
                vm.show();
            } else {
                vm.hide();
            }
        }
    }

    public void hideViewModel(Class<? extends ViewModel> klass) {
        for (ViewModel vm : viewModels) {
            if (vm instanceof JobChipsViewModel) {
                // do nothing
            } else if (klass.isAssignableFrom(vm.getClass())) {
                vm.hide();
            }
        }
    }

    /**
     * Passes param to every matching view model, chips included, not just the first match.
     */
    public <P> void bind(Class<? extends ViewModel<P>> klass, P param) {
        for (ViewModel vm : viewModels) {
            if (klass.isAssignableFrom(vm.getClass()))
                vm.bind(param);
        }
    }

    public void hideAll() {
        for (ViewModel vm : viewModels) {
            if (vm instanceof JobChipsViewModel) {
                // do nothing
            } else {
                vm.hide();
            }
        }
    }

    /**
     * Returns the first match and throws IllegalArgumentException when none matches. The cast is
     * unchecked, so a wrong T shows up as a ClassCastException where the caller uses the result.
     */
    public <P, T extends ViewModel<P>> T getViewModel(Class<T> klass) {
        for (ViewModel vm : viewModels) {
            if (klass.isAssignableFrom(vm.getClass()))
                return (T) vm;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the first visible non-chips view model in list order, or null when none is visible.
     */
    public <P, T extends ViewModel<P>> T getCurrentVisibleViewModel() {
        for (ViewModel vm : viewModels) {
            if (vm instanceof JobChipsViewModel) {
                // do nothing
            } else if (vm.isVisible()) {
                return (T) vm;
            }
        }
        return null;
    }
}
