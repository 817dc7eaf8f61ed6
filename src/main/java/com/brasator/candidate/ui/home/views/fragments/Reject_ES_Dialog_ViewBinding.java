/*
 * Wires the close and not-interested buttons of a Reject_ES_Dialog's layout to onCloseClick() and
 * onNIClick(); no view fields are assigned on the dialog, so unbind() only detaches the two
 * listeners and drops the target.
 */
package com.brasator.candidate.ui.home.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class Reject_ES_Dialog_ViewBinding implements Unbinder {
    private Reject_ES_Dialog target;

    private View closeView;
    private View notInterestedView;

    @UiThread
    public Reject_ES_Dialog_ViewBinding(final Reject_ES_Dialog target, View source) {
        this.target = target;

        View view;
        // Both buttons must exist in the layout; a missing id throws at bind time with the method
        // name in the message.
        view = Utils.findRequiredView(source, R.id.bt_close, "method 'onCloseClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_not_interested, "method 'onNIClick'");
        notInterestedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNIClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() finds target already null and throws, so the listener calls below
        // never run on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        notInterestedView.setOnClickListener(null);
        notInterestedView = null;
    }
}
