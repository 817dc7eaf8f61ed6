package com.brasator.candidate.base.views;

import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Fans each lifecycle call out to every view delegate in list order, and switches which delegate
 * is shown.
 */
public class ViewManager<T> {

    /**
     * A delegate this manager drives; BaseViewDelegate is one.
     */
    public interface ViewDelegate<T> extends com.brasator.candidate.base.views.ViewDelegate<T> {
    }

    private final List<? extends com.brasator.candidate.base.views.ViewDelegate<T>> viewDelegates;

    public ViewManager(@NonNull List<? extends com.brasator.candidate.base.views.ViewDelegate<T>> viewDelegates) {
        this.viewDelegates = viewDelegates;
    }

    public void onCreate() {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onCreate();
        }
    }

    public void bind(T data) {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.bind(data);
        }
    }

    /**
     * Returns the first delegate whose class is clazz or a subclass of it; throws
     * IllegalArgumentException when none matches.
     */
    public <V> V getViewDelegate(Class<V> clazz) {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            if (clazz.isAssignableFrom(viewDelegate.getClass())) {
                return clazz.cast(viewDelegate);
            }
        }
        throw new IllegalArgumentException("No view delegate of type " + clazz.getName());
    }

    /**
     * Shows every delegate of the given class and hides all the others.
     */
    public void showExplicit(Class<?> clazz) {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            if (clazz.isAssignableFrom(viewDelegate.getClass())) {
                viewDelegate.show();
            } else {
                viewDelegate.hide();
            }
        }
    }

    /**
     * Hides the delegates of the given class and leaves the others as they are.
     */
    public void hideSpecific(Class<?> clazz) {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            if (clazz.isAssignableFrom(viewDelegate.getClass())) {
                viewDelegate.hide();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onResume() {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onResume();
        }
    }

    public void onPause() {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onPause();
        }
    }

    public void onStop() {
        for (com.brasator.candidate.base.views.ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onStop();
        }
    }
}
