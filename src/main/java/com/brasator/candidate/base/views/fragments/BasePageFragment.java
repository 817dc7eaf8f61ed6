package com.brasator.candidate.base.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.candidate.ui.dashboard.SightFragment;

/**
 * This fragment is supposed to be used inside a ViewPager. It uses user visible hint which is called whenever a new fragment
 * <p>
 * becomes visible to the user in the ViewPager.
 */
@Deprecated
public abstract class BasePageFragment extends SightFragment {

    /**
     * Set by a visible hint that arrives before the view exists, such as the pager's hint for its
     * first page; onViewCreated then runs onFragmentDisplay.
     */
    private boolean displayPending;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The override below never calls super and ignores false, so this call has no effect on
        // the hint the platform keeps.
        setUserVisibleHint(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (displayPending) {
            displayPending = false;
            onFragmentDisplay();
        }
    }

    /**
     * Calls onFragmentDisplay when the page is shown and its view exists. A visible hint that
     * arrives before the view exists is kept and replayed from onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && getView() != null) {
            onFragmentDisplay();
        } else if (isVisibleToUser) {
            displayPending = true;
        }
    }

    /**
     * Empty hook for subclasses, run each time the page becomes visible.
     */
    protected void onFragmentDisplay() {

    }

}
