/*
 * Single query saying whether the current user is a fresher. Adapters read it through
 * FresherStateProviderContainer.
 */
package com.brasator.candidate.ui.authentication.validators;

public interface FresherState {
    boolean isFresher();
}
