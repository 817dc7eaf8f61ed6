/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up the swipe-refresh view
 * and wires the subscribe button's click to target.subscribe(), and unbind() reverses both, so it
 * must run once after the constructor and before the views are discarded.
 */
package com.brasator.candidate.ui.home.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind() can detach the listener it set here.
     */
    private View subscribeView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.subscribe, "method 'subscribe'");
        subscribeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.subscribe();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Nulling target first makes a second unbind() fail at this check rather than touch views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;

        subscribeView.setOnClickListener(null);
        subscribeView = null;
    }
}
