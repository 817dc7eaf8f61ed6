package com.brasator.employee.aasaanjobsemployee.core;

/**
 * What every view of a presenter shows besides its result of type T: a failure and a missing
 * network.
 */
public interface BaseView<T> {

    void onError(Exception ex);

    void toastNetworkUnAvailableError();
}
