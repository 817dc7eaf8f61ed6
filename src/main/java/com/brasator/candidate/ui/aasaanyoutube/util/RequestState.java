/*
 * Four states a request can be in: idle, loading, complete or error.
 */
package com.brasator.candidate.ui.aasaanyoutube.util;

public enum  RequestState {
    IDLE,LOADING, COMPLETE, ERROR
}
