/*
 * Process-wide holder for the FresherState that the validation adapters attach to their models.
 */
package com.brasator.candidate.ui.authentication.validators;

public class FresherStateProviderContainer {
    private static FresherState fresherState;

    public static FresherState get() {
        // When nothing has been set, returns a lambda that reports false, so callers never receive
        // null and are treated as non-freshers.
        return fresherState == null ? () -> false : fresherState;
    }

    public static void set(FresherState fresherState) {
        FresherStateProviderContainer.fresherState = fresherState;
    }
}
