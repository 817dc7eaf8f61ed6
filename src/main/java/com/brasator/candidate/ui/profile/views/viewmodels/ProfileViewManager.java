/*
 * Holds an injected list of view models that share one data type and passes each lifecycle call
 * (init, bind, onActivityResult) to every one of them, in list order. getViewModel and
 * showViewModel pick view models by class, and they match subclasses as well as the exact class.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewManager<T> {

    private final List<ViewModel<T>> viewModels;

    @Inject
    public ProfileViewManager(@NonNull List<ViewModel<T>> viewModels) {
        this.viewModels = viewModels;
    }

    public void init() {
        for(ViewModel<T> viewModel : viewModels) {
            viewModel.init();
        }
    }

    public void bind(T data) {
        for(ViewModel<T> viewModel : viewModels) {
            viewModel.bind(data);
        }
    }

    /**
     * Returns the first view model in list order whose class is clazz or a subclass of it, cast
     * unchecked to P. It throws IllegalArgumentException, with no message, when none matches.
     */
    public <P extends ViewModel<T>> P getViewModel(Class<P> clazz) {
        for(ViewModel<T> viewModel : viewModels) {
            if(clazz.isAssignableFrom(viewModel.getClass())) {
                return (P) viewModel;
            }
        }

        throw new IllegalArgumentException();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for(ViewModel<T> viewModel : viewModels) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows every matching view model and hides all the others, so several can stay visible when
     * more than one matches.
     */
    public <V extends ViewModel<T>> void showViewModel(Class<V> showViewClazz) {
        for(ViewModel<T> viewModel : viewModels) {
            if(showViewClazz.isAssignableFrom(viewModel.getClass())) {
                viewModel.show();
            }
            else {
                viewModel.hide();
            }
        }
    }
}
