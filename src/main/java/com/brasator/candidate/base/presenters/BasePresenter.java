package com.brasator.candidate.base.presenters;

import timber.log.Timber;

/**
 * The Class BasePresenter used for communication between Views and UseCases.
 * This is based on MVP. So any presenter should extend this one.
 *
 * @param <V> Type of view that the presenter is bound to
 */
public abstract class BasePresenter<V> implements Presenter {

    /**
     * The view is fixed at construction and held for the presenter's whole life; nothing here
     * releases it.
     */
    protected final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void e(String e) {
        Timber.e(e);
    }
}
