/*
 * Fills only a LocationViewHolder's highlight colour. There are no views to find, and unbind has
 * nothing to clear.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brasator.candidate.R;

public class LocationViewHolder_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public LocationViewHolder_ViewBinding(LocationViewHolder locationViewHolder, View rootView) {
        // The View form passes the root's context to the Context form, so both constructors give
        // the same colour.
        this(locationViewHolder, rootView.getContext());
    }

    @UiThread
    public LocationViewHolder_ViewBinding(LocationViewHolder locationViewHolder, Context context) {
        locationViewHolder.color = ContextCompat.getColor(context, R.color.bg_highlight);
    }

    @Override
    @CallSuper public void unbind() {

    }
}
