/*
 * Callbacks a view exposes so network subscribers can show loading and errors.
 */
package com.brasator.candidate.base.presenters;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(Throwable throwable);
}
