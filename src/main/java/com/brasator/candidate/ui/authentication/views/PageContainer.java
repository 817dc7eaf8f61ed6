/*
 * Pairs a required fragment with an optional title in an immutable holder. Both values are set
 * once in the constructor and are then only read back through the getters.
 */
package com.brasator.candidate.ui.authentication.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class PageContainer {
    @NonNull
    private final Fragment fragment;
    /**
     * A null title is accepted, and getTitle returns it unchanged.
     */
    @Nullable
    private final String title;

    public PageContainer(@NonNull Fragment fragment, @Nullable String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @NonNull
    public Fragment getFragment() {
        return fragment;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
