package com.brasator.employee.aasaanjobsemployee.core;

/**
 * What every interactor reports besides its result of type T: a failure and a missing network.
 */
public interface BaseOnFinishListener<T> {

    void onError(Exception ex);

    void networkUnAvailableError();
}
