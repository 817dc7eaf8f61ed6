/*
 * Base fragment that reports when a page first becomes visible to the user and when that page is
 * both seen and has a view. setUserVisibleHint and onViewCreated each set a flag and then try the
 * combined callback, so onViewCreatedFirstSight runs once both have happened, in either order.
 * onUserVisibleChanged fires on every visibility hint.
 */
package com.brasator.candidate.ui.dashboard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.base.views.fragments.BaseFragment;

public abstract class SightFragment extends BaseFragment {
    private boolean mUserSeen = false;
    private boolean mViewCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onUserFirstSight runs only on the first true hint after the seen flag was last cleared.
        if (!mUserSeen && isVisibleToUser) {
            mUserSeen = true;
            onUserFirstSight();
            tryViewCreatedFirstSight();
        }
        onUserVisibleChanged(isVisibleToUser);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mViewCreated = true;
        tryViewCreatedFirstSight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset with the view, keeping the seen flag while still visible, so the first-sight
        // callbacks fire again for the next view.
        mUserSeen = mUserSeen && getUserVisibleHint();
        mViewCreated = false;
    }

    protected void onUserFirstSight() {

    }

    protected void onUserVisibleChanged(boolean visible) {

    }

    /**
     * Both paths call this method, so whichever event comes second triggers
     * onViewCreatedFirstSight.
     */
    private void tryViewCreatedFirstSight() {
        if (mUserSeen && mViewCreated) {
            onViewCreatedFirstSight(getView());
        }
    }

    protected void onViewCreatedFirstSight(View view) {

    }


}
