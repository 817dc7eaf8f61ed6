package com.brasator.candidate.base.views;

import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Fans each lifecycle call out to every view delegate in list order, and switches which delegate
 * is shown.
 */
public class ViewManager<T> {

    private final List<ViewDelegate<T>> viewDelegates;

    public ViewManager(@NonNull List<ViewDelegate<T>> viewDelegates) {
        this.viewDelegates = viewDelegates;
    }

    public void onCreate() {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onCreate();
        }
    }

    public void bind(T data) {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.bind(data);
        }
    }

    /**
     * Returns the first delegate whose class is clazz or a subclass of it; throws
     * IllegalArgumentException when none matches.
     */
    public <V> V getViewDelegate(Class<V> clazz) {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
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
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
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
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            if (clazz.isAssignableFrom(viewDelegate.getClass())) {
                viewDelegate.hide();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onResume() {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onResume();
        }
    }

    public void onPause() {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onPause();
        }
    }

    public void onStop() {
        for (ViewDelegate<T> viewDelegate : viewDelegates) {
            viewDelegate.onStop();
        }
    }
}
